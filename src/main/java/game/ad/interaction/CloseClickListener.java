/*
 * Hides the interstitial container when the close area is tapped and immediately renders the next
 * queued ad into it, so the container is filled before it is shown again.
 */
package game.ad.interaction;

import android.view.View;

/**
 * 关闭按钮点击监听器
 *
 * 当点击关闭按钮时，隐藏当前广告容器
 * 并触发下一个广告的渲染
 */
public class CloseClickListener implements View.OnClickListener {

    public final NativeInterstitialAd owner;

    public CloseClickListener(NativeInterstitialAd ad) {
        owner = ad;
    }


    @Override
    public void onClick(View v) {
        if (NativeInterstitialAd.getContainer(owner) != null) {
            //隐藏组件
            NativeInterstitialAd.getContainer(owner).setVisibility(View.INVISIBLE);
            //渲染下一个广告
            NativeInterstitialAd.renderNext(owner);

        }
    }
}
