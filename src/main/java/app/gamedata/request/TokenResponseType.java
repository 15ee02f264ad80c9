/*
 * Gson TypeToken that captures ResponseBean<Map<String, GameTokenBean>> for parsing the token
 * reply, and holds the task that created it.
 */
package app.gamedata.request;

import com.cmcm.cmgame.bean.GameTokenBean;
import com.cmcm.cmgame.bean.ResponseBean;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class TokenResponseType extends TypeToken<ResponseBean<Map<String, GameTokenBean>>> {
  public final GameTokenTask mTask;

  public TokenResponseType(GameTokenTask task) {
    mTask = task;
  }
}
