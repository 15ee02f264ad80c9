/*
 * Gson type token for a list of PlayGameBean, used when parsing the stored play history.
 */
package app.game;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlayGameListType extends TypeToken<List<PlayGameBean>> {
}
