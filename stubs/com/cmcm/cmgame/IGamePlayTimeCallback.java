// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): told how long a game was played.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
