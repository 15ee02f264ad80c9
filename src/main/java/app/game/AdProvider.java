/*
 * Contract for loading a banner image from a URL into an ImageView at a given position.
 */
package app.game;

import android.content.Context;
import android.widget.ImageView;

public interface AdProvider {
  public abstract void loadImage(Context context, String bannerUrl, ImageView imageView, int position);
}
