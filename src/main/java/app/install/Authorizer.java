/*
 * Contract for one auth step, given a Context and a url.
 */
package app.install;

import android.content.Context;

public interface Authorizer
{
    void auth(Context context, String url);
}
