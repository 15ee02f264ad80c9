/*
 * Events an ad provider reports while it is showing a reward video.
 */
package app.ad;

public interface RewardAdListener {

    void onAdClose();

    void onAdError();

    void onAdPlayComplete();

    void onAdShow();

    void onSkippedVideo();
}
