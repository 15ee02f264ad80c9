/*
 * Stand-in for the game SDK's native library (libnative-gamesdk.so), which
 * app.gamedata.request.AccountManager loads when it is first used. The real library ships inside the
 * SDK and cannot be had; the app's Java code calls none of its functions (com.gm.commonlib.gpvm, the
 * signing call that would be, is a stand-in of its own), so this one is empty. The build compiles it
 * for the machine it runs on and hands its folder to the tests as java.library.path.
 */
typedef int native_gamesdk_stand_in;
