/*
 * Shows a car image banner whose pieces move and fade as the user swipes. `bind` looks up the
 * child views, loads the car image with Glide from a URL in the model's custom data, and retries
 * once with a suffixed URL if that load fails. `onSwipe` clamps the offset into the shared
 * `swipeOffset` field and then calls five update methods; each one reads that field to set a
 * translation or an alpha on the car image, the info view or the overlay. `bind` has to run before
 * `onSwipe`, because the view fields stay null until `bind` assigns them. The constructor turns
 * dimension resources into the pixel distances these updates use.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.resources.ThemedDrawableResolver;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.MarkerComponent;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

/**
 * Large vehicle image banner.
 *
 */
public class CarHeaderComponent extends AbstractComponent implements MarkerComponent {

  /** 网络图片异常 */
  private static final String FALLBACK_IMAGE_SUFFIX = "^&fallback";
  /**
   * Resting offset, so every update method sees 0 until the first `onSwipe` call.
   */
  private static final float NO_SWIPE = 0.0F;
  public final View rootView;
  public ImageView carImage;
  public ImageView overlayImage;
  public View infoView;

  public final ComponentDelegate listener;
  /**
   * Shared state read by every update method; after `onSwipe` it always lies in [-1, 1].
   */
  public float swipeOffset = NO_SWIPE;
  /**
   * Pixel shift of the car image at a full swipe; the constructor sets it.
   */
  public final float parallaxScale;
  /**
   * Positive offsets at or above this value make the overlay fade back in and take the DOWN
   * position.
   */
  public final float overlayThreshold = 0.80F;
  /**
   * Horizontal translation given to the overlay in the RIGHT and other non-LEFT positions.
   */
  public final float slideDistanceX;
  public final float slideDistanceY;

  /**
   * Largest vertical shift of the info view, reached at offset -1 or 1.
   */
  public final int infoOffset;

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Swipe offsets are clamped to the interval [-1.0,1.0].
   */
  public void onSwipe(float newOffset) {
    // Examples: 1.7 becomes 1, -3 becomes -1, and 0.3 is kept as it is.
    swipeOffset = newOffset < -1 ? -1 : newOffset > 1 ? 1 : newOffset;

    // Each update reads only `swipeOffset` and sets different view properties, so the order of
    // these calls does not change the result.
    updateImageOffset();
    updateImageAlpha();
    shiftInfoView();
    updateOverlayAlpha();
    updateInfoPosition();
  }

  public final void shiftInfoView()
  {
    // Both branches give a negative shift, equal to -|offset| × `infoOffset`; with `infoOffset`
    // 40, offsets 0.5 and -0.5 both move the view to -20.
    float carInfoShift = swipeOffset > 0 ? swipeOffset * -1 * infoOffset : infoOffset * swipeOffset;

    infoView.setTranslationY(carInfoShift);
  }

  /**
   * Vertical parallax shift of the car image.
   */
  public final void updateImageOffset() {
    float offset = swipeOffset * parallaxScale;

    // Negating positive values makes the image always move up by |offset| × `parallaxScale`; with
    // scale 10, an offset of -0.5 or 0.5 gives -5.
    float carOffset = swipeOffset > 0 ? offset * -1 : offset;

    carImage.setTranslationY(carOffset);
  }

  /**
   * Fades the car image between full alpha and an alpha of 0.4.
   */
  public final void updateImageAlpha() {
    float carNoAlpha = 0.4F;
    float carFullAlpha = 1.0F;
    // Only the non-negative branch uses this; at offset 0.5 it is 0.6 × 0.5 = 0.3.
    float carDelta = (carFullAlpha - carNoAlpha) * (1 - swipeOffset);

    // The alpha falls to 0.4 at both ends. Negative offsets use 1 - 0.6|x|, so -1 gives 0.4.
    // Positive offsets use 0.4 + 0.6(1 - x), so 0 gives 1.0 and 1 gives 0.4.
    if (swipeOffset < 0)
    {
      float forwardAlpha = carFullAlpha - (Math.abs(swipeOffset) * 0.6F);
      carImage.setAlpha(forwardAlpha);
    }
    else
    {
      float reversedCarAlpha = carNoAlpha + carDelta;
      carImage.setAlpha(reversedCarAlpha);
    }
  }

  /**
   * Fades the overlay image depending on the swipe offset.
   */
  public final void updateOverlayAlpha() {

    float overlayAlpha;

    // The overlay alpha is piecewise. From 0 down to -0.5 it falls: -0.25 gives 0.5. From -0.5
    // down to -1 it rises again: -0.75 gives 0.5 and -1 gives 1. Positive offsets go to the last
    // branch.
    if (swipeOffset <= 0 && swipeOffset > -0.5)
    {
      overlayAlpha = 1 - (Math.abs(swipeOffset) * 2);
    }
    else if (swipeOffset <= -0.5 && swipeOffset >= -1)
    {
      overlayAlpha = (-2) * (0.5F + swipeOffset);
    }
    else
    {
      float numerator = swipeOffset;
      float denominator = overlayThreshold;

      // Below the threshold the alpha is 1 - x/0.8, so 0.4 gives 0.5. From 0.8 to 1 it is 1 - (1 -
      // x)/0.2, so 0.9 gives 0.5 and 1 gives 1.
      if (swipeOffset >= overlayThreshold && swipeOffset <= 1F)
      {
        denominator = 1 - overlayThreshold;
        numerator = Math.abs(-1 + swipeOffset);
      }

      overlayAlpha = 1 - (numerator / denominator);

    }

    setOverlayAlpha(overlayAlpha);
  }

  public final void positionOverlay(Direction direction)
  {

    if (direction == Direction.RIGHT)
    {
      // At offset -0.5 the vertical shift is 0, and at -1 it is -`slideDistanceY`.
      float offsetY = slideDistanceY * ((Math.abs(swipeOffset) - 0.5F) * -2);
      overlayImage.setTranslationX(slideDistanceX);
      overlayImage.setTranslationY(offsetY);
    }
    else if (direction == Direction.LEFT)
    {
      // `setX` places the overlay's left edge at the parent's left rather than setting a
      // translation.
      overlayImage.setX(0.0F);
      overlayImage.setTranslationY(0.0F);
    }
    else
    {
      // UP also lands here. The vertical shift is -`slideDistanceY` × offset, so 0.8 gives -0.8 ×
      // `slideDistanceY`.
      float offsetY = slideDistanceY * 1 * (swipeOffset * -1);
      overlayImage.setTranslationX(slideDistanceX);
      overlayImage.setTranslationY(offsetY);
    }
  }

  // Picks the overlay direction for the current swipe offset
  public final void updateInfoPosition()
  {
    // Offsets from -0.5 up to just below 0 match no branch, so the overlay keeps its last
    // position. Positive values below the threshold, including the 0.7 to 0.8 span, take LEFT.
    if (swipeOffset < -0.5)
    {
      positionOverlay(Direction.RIGHT);
    }
    else if (swipeOffset > 0.7F && swipeOffset < overlayThreshold)
    {
      positionOverlay(Direction.LEFT);
    }
    else if (swipeOffset >= overlayThreshold && swipeOffset <= 1.0)
    {
      positionOverlay(Direction.DOWN);
    }
    else if (swipeOffset >= 0.0F && swipeOffset < overlayThreshold)
    {
      positionOverlay(Direction.LEFT);
    }
  }

  public final void setOverlayAlpha(float alpha)
  {
    overlayImage.setAlpha(alpha);
  }

  @Override
  public void bind(final ComponentModel model) {
    // The views are found here and not in the constructor, so the swipe methods only work after a
    // bind.
    carImage = (ImageView) rootView.findViewById(R.id.car_image);
    overlayImage = (ImageView) rootView.findViewById(R.id.airplane_overlay);
    infoView = rootView.findViewById(R.id.model_info);

    overlayImage.setImageDrawable(
        new ThemedDrawableResolver(getContext()).loadThemedDrawable(R.drawable.ic_car_airplane_overlay_40));

    // The overlay shows only when the key is present and true; otherwise it is INVISIBLE and still
    // takes up layout space.
    if (model.getCustomData().containsKey(CustomDataKey.HAS_MULTIPLE_CARS.toString())
        && (Boolean) model.getCustomData().get(
        CustomDataKey.HAS_MULTIPLE_CARS.toString())) {
      overlayImage.setVisibility(View.VISIBLE);
    } else {
      overlayImage.setVisibility(View.INVISIBLE);
    }

    // The model's icon is the placeholder while the remote image loads.
    if (model.getCustomData().containsKey(CustomDataKey.CAS_IMAGE_URL.toString())) {
      final String imageUrl = (String) model.getCustomData().get(
          CustomDataKey.CAS_IMAGE_URL.toString());

      Glide.with(getContext())
          .load(imageUrl)
          .placeholder(model.getIconResId())
          .transition(DrawableTransitionOptions.with((source, useCache) -> {
            // Images fetched from the network cross-fade over 1000 ms; cached loads get no
            // transition.
            if (source == DataSource.REMOTE) {
              return new DrawableCrossFadeFactory.Builder(1000).build().build(source, useCache);
            } else {
              return null;
            }
          }))
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object resourceModel,
                Target<Drawable> target, boolean isFirstResource) {
              // The retry is posted instead of started inside this callback. Returning false lets
              // Glide carry on with its normal failure handling on the target.
              postFallbackImage(imageUrl, model);

              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object resourceModel,
                Target<Drawable> target, DataSource dataSource,
                boolean isFirstResource) {
              // Returning false lets Glide set the drawable on `carImage` itself.
              return false;
            }
          })
          .fitCenter()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(carImage);
    } else {
      carImage.setImageResource(model.getIconResId());
    }

    // When MODEL_YEAR or NICKNAME is absent, the matching text view is left unchanged.
    if (model.getCustomData()
        .containsKey(CustomDataKey.MODEL_YEAR.toString())) {
      final String title = (String) model.getCustomData().get(
          CustomDataKey.MODEL_YEAR.toString());
      TextView modelYear = (TextView) rootView.findViewById(R.id.model_year);
      modelYear.setText(title);
    }

    if (model.getCustomData().containsKey(CustomDataKey.NICKNAME.toString())) {
      final String title = (String) model.getCustomData().get(
          CustomDataKey.NICKNAME.toString());
      TextView carNickName = (TextView) rootView
          .findViewById(R.id.car_nickname);
      carNickName.setText(title);
    }
  }

  public CarHeaderComponent(final Context context,
      final ComponentDelegate listener, final ViewGroup parent) {
    super(context);
    // With a non-null parent, `View.inflate` attaches the layout and returns the parent, so later
    // `findViewById` calls search the whole parent.
    rootView = View.inflate(context, R.layout.component_car_header, parent);
    this.listener = listener;
    final Resources resources = context.getResources();
    // Example: if standard_50x is 180 px, the scale is 10, so a full swipe moves the car 10 px.
    parallaxScale = resources.getDimensionPixelSize(R.dimen.standard_50x)
        / 18.0F;
    // Example: a 1080 px wide screen minus a 252 px standard_63x gives 828 px.
    slideDistanceX = ((float) resources.getDisplayMetrics().widthPixels) -
        resources.getDimensionPixelSize(R.dimen.standard_63x);

    slideDistanceY = resources
        .getDimensionPixelSize(R.dimen.standard_47x)
        + resources
        .getDimensionPixelSize(R.dimen.grid_1050x);

    // Example: 200 px minus 160 px gives a 40 px shift for the info view.
    infoOffset =
        resources
            .getDimensionPixelSize(R.dimen.standard_50x)
            - resources.getDimensionPixelSize(
            R.dimen.standard_40x);
  }

  public final void postFallbackImage(String url, final ComponentModel model){
    final String imageUrl= url + FALLBACK_IMAGE_SUFFIX;
    // A Handler made with no arguments uses the calling thread's Looper, so the retry runs later
    // on that same thread.
    Handler handler=new Handler();
    handler.post(new Runnable() {
      @Override
      public void run() {
        // This second load has no listener, so it is not retried again; if it fails, the model's
        // icon is shown.
        Glide.with(getContext())
            .load(imageUrl)
            .fitCenter()
            .error(model.getIconResId())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(carImage);
      }
    });
  }

  /**
   * Map keys are the enum names as given by `toString()`.
   */
  public enum CustomDataKey {
    HAS_MULTIPLE_CARS, CAS_IMAGE_URL, MODEL_YEAR, NICKNAME;
  }

  public enum Direction
  {
    UP,
    DOWN,
    LEFT,
    RIGHT
  }
}
