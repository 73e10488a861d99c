package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import androidx.annotation.NonNull;
import app.resources.ResourceIds;

/** Corner treatments, corner sizes and edge treatments of a shape. */
public class ShapeAppearanceModel {
  /**
   * One shared relative size of 0.5, reused rather than allocated per caller.
   */
  public static final CornerSize HALF_SIZE = new RelativeCornerSize(0.5f);

  CornerTreatment topLeftCorner;
  CornerTreatment topRightCorner;
  CornerTreatment bottomRightCorner;
  CornerTreatment bottomLeftCorner;

  CornerSize topLeftCornerSize;
  CornerSize topRightCornerSize;
  CornerSize bottomRightCornerSize;
  CornerSize bottomLeftCornerSize;

  EdgeTreatment topEdge;
  EdgeTreatment rightEdge;
  EdgeTreatment bottomEdge;
  EdgeTreatment leftEdge;

  /**
   * Starts from the same defaults as Builder(): default treatments from ShapeFactory and an
   * absolute size of 0 on every corner. Change both together, or a model built with no setters
   * will differ from this one.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = ShapeFactory.createDefaultCornerTreatment();
    topRightCorner = ShapeFactory.createDefaultCornerTreatment();
    bottomRightCorner = ShapeFactory.createDefaultCornerTreatment();
    bottomLeftCorner = ShapeFactory.createDefaultCornerTreatment();
    topLeftCornerSize = new AbsoluteCornerSize(0);
    topRightCornerSize = new AbsoluteCornerSize(0);
    bottomRightCornerSize = new AbsoluteCornerSize(0);
    bottomLeftCornerSize = new AbsoluteCornerSize(0);
    topEdge = ShapeFactory.createDefaultEdgeTreatment();
    rightEdge = ShapeFactory.createDefaultEdgeTreatment();
    bottomEdge = ShapeFactory.createDefaultEdgeTreatment();
    leftEdge = ShapeFactory.createDefaultEdgeTreatment();
  }

  /**
   * Copies references only. Builder setters replace fields instead of mutating them, so later
   * calls on the builder never change a model already built, though the treatment and size objects
   * themselves are shared.
   */
  private ShapeAppearanceModel(Builder builder) {
    topLeftCorner = builder.topLeftCorner;
    topRightCorner = builder.topRightCorner;
    bottomRightCorner = builder.bottomRightCorner;
    bottomLeftCorner = builder.bottomLeftCorner;

    topLeftCornerSize = builder.topLeftCornerSize;
    topRightCornerSize = builder.topRightCornerSize;
    bottomRightCornerSize = builder.bottomRightCornerSize;
    bottomLeftCornerSize = builder.bottomLeftCornerSize;

    topEdge = builder.topEdge;
    rightEdge = builder.rightEdge;
    bottomEdge = builder.bottomEdge;
    leftEdge = builder.leftEdge;
  }

  /**
   * Returns a new Builder instance used to build a ShapeAppearanceModel. Sets the default, empty
   * builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Convenience function to return a Builder using a resolved style. */
  public static Builder builder(@NonNull Context context, int styleResId, int defaultStyle) {
    // Uses 0 as the default corner size, so a corner with no size attribute in either style gets
    // an absolute size of 0.
    return builderWithDefault(context, styleResId, defaultStyle, 0);
  }

  /**
   * Returns a Builder using the default corner size provided.
   */
  private static Builder builderWithDefault(
						@NonNull Context context, int styleResId, int defaultStyle, int defaultCornerSize) {

    return createFromTypedArray(
				context, styleResId, defaultStyle, new AbsoluteCornerSize(defaultCornerSize));
  }

  /**
   * Resolves corner families and sizes from a style. Each per-corner attribute falls back to the
   * general one, which falls back to defaultCornerSize. For example, cornerSize=8dp with
   * cornerSizeTopLeft=50% gives a relative 0.5 top-left and 8dp, in pixels, on the other three
   * corners.
   */
  private static Builder createFromTypedArray(
					      Context context, int styleResId, int defaultStyle, CornerSize defaultCornerSize) {

    // With an overlay, the overlay is read as the style and the base style becomes the wrapper's
    // theme. Overlay values win, and attributes the overlay leaves out come from the base style.
    // With defaultStyle 0, the given style is read on the caller's context as is.
    if (defaultStyle != 0) {
      // Resolve the default style on top of the given style.
      context = new ContextThemeWrapper(context, styleResId);
      styleResId = defaultStyle;
    }

    TypedArray a = context.obtainStyledAttributes(styleResId, ResourceIds .ShapeAppearance);
    try {
      // Family is 0 when neither the general nor a per-corner family is set.
      int cornerFamily = a.getInt(ResourceIds .ShapeAppearance_cornerFamily, 0);
      int cornerFamilyTopLeft = a.getInt(ResourceIds .ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
      int cornerFamilyTopRight = a.getInt(ResourceIds .ShapeAppearance_cornerFamilyTopRight, cornerFamily);
      int cornerFamilyBottomRight = a.getInt(ResourceIds .ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
      int cornerFamilyBottomLeft = a.getInt(ResourceIds .ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
      CornerSize cornerSize = getCornerSize(a, ResourceIds .ShapeAppearance_cornerSize, defaultCornerSize);
      CornerSize cornerSizeTopLeft = getCornerSize(a, ResourceIds .ShapeAppearance_cornerSizeTopLeft, cornerSize);
      CornerSize cornerSizeTopRight = getCornerSize(a, ResourceIds .ShapeAppearance_cornerSizeTopRight, cornerSize);
      CornerSize cornerSizeBottomRight = getCornerSize(a, ResourceIds .ShapeAppearance_cornerSizeBottomRight, cornerSize);
      CornerSize cornerSizeBottomLeft = getCornerSize(a, ResourceIds .ShapeAppearance_cornerSizeBottomLeft, cornerSize);

      // Each corner setter applies the treatment before the size, so the size resolved here
      // replaces any size the treatment carried.
      return new Builder()
	.setTopLeftCorner(cornerFamilyTopLeft, cornerSizeTopLeft)
	.setTopRightCorner(cornerFamilyTopRight, cornerSizeTopRight)
	.setBottomRightCorner(cornerFamilyBottomRight, cornerSizeBottomRight)
	.setBottomLeftCorner(cornerFamilyBottomLeft, cornerSizeBottomLeft);
    } finally {
      // Recycled in finally so the array is released even if reading throws; it must not be used
      // after this.
      a.recycle();
    }
  }

  public static Builder builder(
				Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    return builder(context, attrs, defStyleAttr, defStyleRes, 0);
  }

  public static Builder builder(
				Context context,
				AttributeSet attrs,
				int defStyleAttr,
				int defStyleRes,
				int defaultCornerSize) {
    return builderFromAttributes(
				 context,
				 attrs,
				 defStyleAttr,
				 defStyleRes,
				 new AbsoluteCornerSize(defaultCornerSize));
  }

  /**
   * Creates a {@link ShapeAppearanceModel.Builder} instance using the {@link AttributeSet}
   * provided with the default CornerSize as the default corner size.
   */
  public static Builder builderFromAttributes(
					      Context context,
					      AttributeSet attrs,
					      int defStyleAttr,
					      int defStyleRes,
					      CornerSize defaultCornerSize) {
    // Only the two style references are needed, so this array is recycled before the styles are
    // read. A missing reference yields 0.
    TypedArray a =
      context.obtainStyledAttributes(
				     attrs, ResourceIds .MaterialShape, defStyleAttr, defStyleRes);
    int shapeAppearanceResId = a.getResourceId(ResourceIds .MaterialShape_shapeAppearance, 0);
    int shapeAppearanceOverlayResId = a.getResourceId(ResourceIds .MaterialShape_shapeAppearanceOverlay, 0);
    a.recycle();

    // The overlay is passed as defaultStyle, so an overlay of 0 means the appearance style is read
    // on its own.
    return createFromTypedArray(
				context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
  }

  /**
   * Converts one attribute to a CornerSize; a fraction of 50% becomes a relative 0.5. Absent
   * attributes and any type other than dimension or fraction return defaultValue, so an
   * unsupported value silently takes the fallback instead of failing.
   */
  private static CornerSize getCornerSize(
					  TypedArray a, int index, CornerSize defaultValue) {
    TypedValue value = a.peekValue(index);
    if (value == null) {
      return defaultValue;
    }
    // Dimensions become whole pixels for the current display metrics. complexToDimensionPixelSize
    // rounds, and it keeps any nonzero value at least 1 px in magnitude.
    if (value.type == TypedValue.TYPE_DIMENSION) {
      return new AbsoluteCornerSize(
				    TypedValue.complexToDimensionPixelSize(
									   value.data, a.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      // Fraction base is essentially a "base" and "pbase"; in this case the values are the same,
      // so we're safe to just use 1.0 for both.
      return new RelativeCornerSize(
				    value.getFraction(/* base */ 1.0f, /* pbase */ 1.0f));
    } else {
      return defaultValue;
    }
  }

  public EdgeTreatment getBottomEdge() {
    return bottomEdge;
  }

  public CornerTreatment getBottomLeftCorner() {
    return bottomLeftCorner;
  }

  public CornerSize getBottomLeftCornerSize() {
    return bottomLeftCornerSize;
  }

  public CornerTreatment getBottomRightCorner() {
    return bottomRightCorner;
  }

  public CornerSize getBottomRightCornerSize() {
    return bottomRightCornerSize;
  }

  public EdgeTreatment getLeftEdge() {
    return leftEdge;
  }

  public EdgeTreatment getRightEdge() {
    return rightEdge;
  }

  public EdgeTreatment getTopEdge() {
    return topEdge;
  }

  public CornerTreatment getTopLeftCorner() {
    return topLeftCorner;
  }

  public CornerSize getTopLeftCornerSize() {
    return topLeftCornerSize;
  }

  public CornerTreatment getTopRightCorner() {
    return topRightCorner;
  }

  public CornerSize getTopRightCornerSize() {
    return topRightCornerSize;
  }

  /**
   * True only when all four edges are exactly the base EdgeTreatment class, every corner is a
   * RoundedCornerTreatment or a subclass of it, and all four sizes resolve to the same value.
   * Edges are matched by exact class while corners use instanceof, so an EdgeTreatment subclass
   * always fails.
   */
  public boolean isRoundRect(@NonNull RectF bounds) {
    boolean edgesNormal =
      leftEdge.getClass().equals(EdgeTreatment.class)
      && rightEdge.getClass().equals(EdgeTreatment.class)
      && topEdge.getClass().equals(EdgeTreatment.class)
      && bottomEdge.getClass().equals(EdgeTreatment.class);
    // Sizes are compared after resolving against bounds, using exact float equality, so the result
    // can depend on the bounds passed.
    float cornerSize = topLeftCornerSize.getCornerSize(bounds);
    boolean cornerSizesSame =
      topRightCornerSize.getCornerSize(bounds) == cornerSize
      && bottomLeftCornerSize.getCornerSize(bounds) == cornerSize
      && bottomRightCornerSize.getCornerSize(bounds) == cornerSize;
    boolean cornersNormal =
      topRightCorner instanceof RoundedCornerTreatment
      && topLeftCorner instanceof RoundedCornerTreatment
      && bottomRightCorner instanceof RoundedCornerTreatment
      && bottomLeftCorner instanceof RoundedCornerTreatment;
    return edgesNormal && cornerSizesSame && cornersNormal;
  }

  /** Returns a ShapeAppearanceModel.Builder instance with the settings of this instance. */
  public Builder toBuilder() {
    // The builder starts from this model's references, so building it unchanged yields a model
    // with the same treatments, sizes and edges.
    return new Builder(this);
  }

  /** Returns a copy of this instance with all corner sizes set to the provided value, in px. */
  public ShapeAppearanceModel withCornerSize(float cornerSize) {
    // Each corner gets an absolute size of cornerSize px; treatments and edges are kept.
    return toBuilder().setAllCornerSizes(cornerSize).build();
  }

  /** Returns a copy of this instance with all corner sizes set to the provided size. */
  public ShapeAppearanceModel withCornerSize(@NonNull CornerSize cornerSize) {
    return toBuilder().setAllCornerSizes(cornerSize).build();
  }

  /** Returns a copy of this instance with all corner sizes transformed by the CornerSizeTransform. */
  public ShapeAppearanceModel withTransformedCornerSizes(
							 @NonNull CornerSizeTransform transform) {
    // The transform is called once per corner, in the order top-left, top-right, bottom-left,
    // bottom-right, and each result is used as is; treatments and edges are kept.
    return toBuilder()
      .setTopLeftCornerSize(transform.apply(getTopLeftCornerSize()))
      .setTopRightCornerSize(transform.apply(getTopRightCornerSize()))
      .setBottomLeftCornerSize(transform.apply(getBottomLeftCornerSize()))
      .setBottomRightCornerSize(transform.apply(getBottomRightCornerSize()))
      .build();
  }

  /** Builder class to build instances of {@link ShapeAppearanceModel}s. */
  public static final class Builder {

    private CornerTreatment topLeftCorner;
    private CornerTreatment topRightCorner;
    private CornerTreatment bottomRightCorner;
    private CornerTreatment bottomLeftCorner;

    private CornerSize topLeftCornerSize;
    private CornerSize topRightCornerSize;
    private CornerSize bottomRightCornerSize;
    private CornerSize bottomLeftCornerSize;

    private EdgeTreatment topEdge;
    private EdgeTreatment rightEdge;
    private EdgeTreatment bottomEdge;
    private EdgeTreatment leftEdge;

    /**
     * Same defaults as ShapeAppearanceModel(); keep the two in step.
     */
    public Builder() {
      topLeftCorner = ShapeFactory.createDefaultCornerTreatment();
      topRightCorner = ShapeFactory.createDefaultCornerTreatment();
      bottomRightCorner = ShapeFactory.createDefaultCornerTreatment();
      bottomLeftCorner = ShapeFactory.createDefaultCornerTreatment();

      topLeftCornerSize = new AbsoluteCornerSize(0);
      topRightCornerSize = new AbsoluteCornerSize(0);
      bottomRightCornerSize = new AbsoluteCornerSize(0);
      bottomLeftCornerSize = new AbsoluteCornerSize(0);

      topEdge = ShapeFactory.createDefaultEdgeTreatment();
      rightEdge = ShapeFactory.createDefaultEdgeTreatment();
      bottomEdge = ShapeFactory.createDefaultEdgeTreatment();
      leftEdge = ShapeFactory.createDefaultEdgeTreatment();
    }

    /**
     * Starts from the model's current references; setters replace them without affecting the
     * model.
     */
    public Builder(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
      topLeftCorner = shapeAppearanceModel.topLeftCorner;
      topRightCorner = shapeAppearanceModel.topRightCorner;
      bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
      bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;

      topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
      topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
      bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
      bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;

      topEdge = shapeAppearanceModel.topEdge;
      rightEdge = shapeAppearanceModel.rightEdge;
      bottomEdge = shapeAppearanceModel.bottomEdge;
      leftEdge = shapeAppearanceModel.leftEdge;
    }

    /** Returns the size stored in a rounded or cut corner treatment, or -1 for other treatments. */
    private static float sizeValueOf(CornerTreatment o) {
      if (o instanceof RoundedCornerTreatment) {
        return ((RoundedCornerTreatment) o).radius;
      } else if (o instanceof CutCornerTreatment) {
        return ((CutCornerTreatment) o).size;
      } else {
        return -1;
      }
    }

    /** Sets the TopLeft corner size in pixels. */
    public Builder setTopLeftCornerSize(float topLeftCornerSize) {
      this.topLeftCornerSize = new AbsoluteCornerSize(topLeftCornerSize);
      return this;
    }

    /**
     * Sets the TopLeft corner size.
     */
    public Builder setTopLeftCornerSize(@NonNull CornerSize topLeftCornerSize) {
      this.topLeftCornerSize = topLeftCornerSize;
      return this;
    }

    /**
     * Sets the TopRight corner on this builder, using the provided cornerFamily and corner size.
     *
     * @param cornerFamily The corner family used to create the corner treatment.
     * @param cornerSize   The size to use for the generated corner treatment.
     * @see #setTopRightCorner(CornerTreatment)
     */
    public Builder setTopRightCorner(int cornerFamily, CornerSize cornerSize) {
      // Treatment first, size second. Setting the treatment may overwrite the size with its stored
      // value, and the explicit cornerSize must win.
      return setTopRightCorner(ShapeFactory.createCornerTreatment(cornerFamily))
	.setTopRightCornerSize(cornerSize);
    }

    /**
     * Sets the TopRight corner directly using a {@link CornerTreatment}.
     *
     * @see #setTopRightCorner(int, CornerSize)
     */
    public Builder setTopRightCorner(@NonNull CornerTreatment topRightCorner) {
      // Besides the treatment, this can replace the corner size with the treatment's stored size,
      // so call a size setter afterwards to keep a different size.
      this.topRightCorner = topRightCorner;
      float cornerSize = sizeValueOf(topRightCorner);
      if (cornerSize != -1) {
        setTopRightCornerSize(cornerSize);
      }
      return this;
    }

    /** Sets the TopRight corner size in pixels. */
    public Builder setTopRightCornerSize(float topRightCornerSize) {
      this.topRightCornerSize = new AbsoluteCornerSize(topRightCornerSize);
      return this;
    }

    /**
     * Sets the TopRight corner size.
     */
    public Builder setTopRightCornerSize(@NonNull CornerSize topRightCornerSize) {
      this.topRightCornerSize = topRightCornerSize;
      return this;
    }

    /**
     * Constructs a {@link ShapeAppearanceModel} based on the current settings of the builder.
     */
    public ShapeAppearanceModel build() {
      return new ShapeAppearanceModel(this);
    }

    /**
     * Sets all corner sizes to the provided value, in pixels.
     */
    public Builder setAllCornerSizes(float cornerSize) {
      // Creates a separate AbsoluteCornerSize for each corner.
      return setTopLeftCornerSize(cornerSize)
	.setTopRightCornerSize(cornerSize)
	.setBottomLeftCornerSize(cornerSize)
	.setBottomRightCornerSize(cornerSize);
    }

    /**
     * Sets all corner sizes to the provided size.
     */
    public Builder setAllCornerSizes(@NonNull CornerSize cornerSize) {
      // All four corners share the one CornerSize instance passed in.
      return setTopLeftCornerSize(cornerSize)
	.setTopRightCornerSize(cornerSize)
	.setBottomRightCornerSize(cornerSize)
	.setBottomLeftCornerSize(cornerSize);
    }

    /**
     * Sets the BottomLeft corner on this builder, using the provided cornerFamily and corner size.
     *
     * @param cornerFamily The corner family used to create the corner treatment.
     * @param cornerSize   The size to use for the generated corner treatment.
     * @see #setBottomLeftCorner(CornerTreatment)
     */
    public Builder setBottomLeftCorner(int cornerFamily, CornerSize cornerSize) {
      return setBottomLeftCorner(ShapeFactory.createCornerTreatment(cornerFamily))
	.setBottomLeftCornerSize(cornerSize);
    }

    /**
     * Sets the BottomLeft corner directly using a {@link CornerTreatment}.
     *
     * @see #setBottomLeftCorner(int, CornerSize)
     */
    public Builder setBottomLeftCorner(@NonNull CornerTreatment bottomLeftCorner) {
      this.bottomLeftCorner = bottomLeftCorner;
      float cornerSize = sizeValueOf(bottomLeftCorner);
      if (cornerSize != -1) {
        setBottomLeftCornerSize(cornerSize);
      }
      return this;
    }

    /** Sets the BottomLeft corner size in pixels. */
    public Builder setBottomLeftCornerSize(float bottomLeftCornerSize) {
      this.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftCornerSize);
      return this;
    }

    /**
     * Sets the BottomLeft corner size.
     */
    public Builder setBottomLeftCornerSize(@NonNull CornerSize bottomLeftCornerSize) {
      this.bottomLeftCornerSize = bottomLeftCornerSize;
      return this;
    }

    /**
     * Sets the BottomRight corner on this builder, using the provided cornerFamily and corner size.
     *
     * @param cornerFamily The corner family used to create the corner treatment.
     * @param cornerSize   The size to use for the generated corner treatment.
     * @see #setBottomRightCorner(CornerTreatment)
     */
    public Builder setBottomRightCorner(int cornerFamily, CornerSize cornerSize) {
      return setBottomRightCorner(ShapeFactory.createCornerTreatment(cornerFamily))
	.setBottomRightCornerSize(cornerSize);
    }

    /**
     * Sets the BottomRight corner directly using a {@link CornerTreatment}.
     *
     * @see #setBottomRightCorner(int, CornerSize)
     */
    public Builder setBottomRightCorner(@NonNull CornerTreatment bottomRightCorner) {
      this.bottomRightCorner = bottomRightCorner;
      float cornerSize = sizeValueOf(bottomRightCorner);
      if (cornerSize != -1) {
        setBottomRightCornerSize(cornerSize);
      }
      return this;
    }

    /** Sets the BottomRight corner size in pixels. */
    public Builder setBottomRightCornerSize(float bottomRightCornerSize) {
      this.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightCornerSize);
      return this;
    }

    /**
     * Sets the BottomRight corner size.
     */
    public Builder setBottomRightCornerSize(@NonNull CornerSize bottomRightCornerSize) {
      this.bottomRightCornerSize = bottomRightCornerSize;
      return this;
    }

    /**
     * Sets the TopLeft corner on this builder, using the provided cornerFamily and corner size.
     *
     * @param cornerFamily The corner family used to create the corner treatment.
     * @param cornerSize   The size to use for the generated corner treatment.
     * @see #setTopLeftCorner(CornerTreatment)
     */
    public Builder setTopLeftCorner(int cornerFamily, CornerSize cornerSize) {
      // Same order as the other corners: treatment, then size.
      return setTopLeftCorner(ShapeFactory.createCornerTreatment(cornerFamily))
	.setTopLeftCornerSize(cornerSize);
    }

    /**
     * As with the other corners, a rounded or cut treatment also sets the top-left size from its
     * stored value.
     */
    public Builder setTopLeftCorner(@NonNull CornerTreatment topLeftCorner) {
      this.topLeftCorner = topLeftCorner;
      float cornerSize = sizeValueOf(topLeftCorner);
      if (cornerSize != -1) {
        setTopLeftCornerSize(cornerSize);
      }
      return this;
    }
  }

  /**
   * Maps one corner's size to a new one; withTransformedCornerSizes calls it once per corner.
   */
  public interface CornerSizeTransform {
    CornerSize apply(CornerSize input);
  }
}
