// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the page of one game tab; it shows the tab's name.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class GameClassifyActivity extends Activity {
    public static void launch(Context context, int position, String tabsJson, String name) {
        Intent intent = new Intent(context, GameClassifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("position", position);
        intent.putExtra("tabs", tabsJson);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public static void do__4(Context context, int position, String tabsJson, String name) {
        launch(context, position, tabsJson, name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra("name"));
        setContentView(title);
    }
}
