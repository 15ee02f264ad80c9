// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): told when the game account (restore payload) changes.
package com.cmcm.cmgame;

public interface IGameAccountCallback {
    void onGameAccount(String loginInfo);
}
