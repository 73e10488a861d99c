/*
 * Finds the four corners of a black region in a BitMatrix. A box around a start point grows one
 * side at a time, in the order right, bottom, left, top, until each border line is white after
 * black was met on it. Inside the final box, diagonals then cut across each corner from the
 * outside in, and the first black pixel on each becomes a corner, nudged one pixel by
 * expandCorners. Every failure is thrown as NotFoundException through sneakyThrow, without a
 * throws clause.
 */
package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.BitMatrix;

/**
 * 从起始点向外扩展矩形，直到四条边都不再有黑点，然后找出黑色区域的四个角
 */
public final class RectangleDetector {

  private final BitMatrix image;
  private final int width;
  private final int height;
  /**
   * Start box edges, inclusive; detect works on local copies, so every call begins from the same
   * box.
   */
  private int left, right, top, bottom;

  public RectangleDetector(BitMatrix image) {
    // Example: a 100 by 80 image gives left 45, right 55, top 35, bottom 45.
    this(image, 10, image.getWidth() /2, image.getHeight()/2);
  }

  public RectangleDetector(BitMatrix image, int initSize, int x, int y) {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    // Odd sizes round down: initSize 7 gives halfsize 3 and a box 7 pixels wide, while initSize 10
    // gives halfsize 5 and a box 11 pixels wide.
    int halfsize = initSize/2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;

    // A start box that reaches outside the image is rejected before any scan.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }
  }

  public ResultPoint[] detect() {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean sizeExceeded = false;
    // True only so the loop is entered; each pass resets it, and it is set again whenever a side
    // moves over black.
    boolean aBlackPointFoundOnBorder = true;
    boolean atLeastOneBlackPointFoundOnBorder = false;

    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    while (aBlackPointFoundOnBorder) {

      aBlackPointFoundOnBorder = false;

      // .....
      // .   |
      // .....
      boolean rightBorderNotWhite = true;
      // A side keeps moving out while its border line holds black, and also while no black has yet
      // been met on that side, so a white gap between the start box and the shape is crossed. Once
      // black has been seen, the side stops at the first all-white line.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = hasBlackInRange(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // Running into the image edge means the region touches the border or was never found, so
      // detection fails.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      // .....
      // .   .
      // .___.
      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
        bottomBorderNotWhite = hasBlackInRange(left, right, bottom, true);
        if (bottomBorderNotWhite) {
          bottom++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }

      //_....
      // |   .
      //_____.
      boolean leftBorderNotWhite = true;
      while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        leftBorderNotWhite = hasBlackInRange(top, bottom, left, false);
        if (leftBorderNotWhite) {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // .___.
      // .   .
      // .....
      boolean topBorderNotWhite = true;
      while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
        topBorderNotWhite = hasBlackInRange(left, right, top, true);
        if (topBorderNotWhite) {
          top--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }

      if (aBlackPointFoundOnBorder) {
        atLeastOneBlackPointFoundOnBorder = true;
      }

    }

    // Also fails when no side ever moved over black, which means the box never met the region.
    if (sizeExceeded || !atLeastOneBlackPointFoundOnBorder) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }

    int maxSize = right - left;

    ResultPoint z = null;
    for (int i = 1; i < maxSize && z == null; i++) {
      // Bottom-left corner: diagonal i runs from (left, bottom - i) to (left + i, bottom), moving
      // one pixel further inward each step until a black pixel shows up.
      z = findBlackPoint(left, bottom - i, left + i, bottom);
    }

    if (z == null) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }

    ResultPoint t = null;
    for (int i = 1; i < maxSize && t == null; i++) {
      // Top-left corner, the same search mirrored vertically.
      t = findBlackPoint(left, top + i, left + i, top);
    }

    if (t == null) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }

    ResultPoint x = null;
    for (int i = 1; i < maxSize && x == null; i++) {
      // Top-right corner, walked inward from the right edge.
      x = findBlackPoint(right, top + i, right - i, top);
    }

    if (x == null) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }

    ResultPoint y = null;
    for (int i = 1; i < maxSize && y == null; i++) {
      y = findBlackPoint(right, bottom - i, right - i, bottom);
    }

    if (y == null) {
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }

    // Arguments are passed as bottom-right, bottom-left, top-right, top-left, which expandCorners
    // reads as t1 to t4.
    return expandCorners(y, z, x, t);

  }

  /**
   * Walks the segment from (x1, y1) to (x2, y2) and returns the first black point, or null if there is none.
   */
  private ResultPoint findBlackPoint(float x1, float y1, float x2, float y2){
    // Samples realDistance points starting at (x1, y1) and never tests the end point itself. With
    // the diagonals above, i = 1 gives a distance of 1.41, which rounds to 1, so only (x1, y1) is
    // tested.
    float distance = MathUtils.distance(x1, y1, x2, y2);
    int realDistance = MathUtils.round(distance);

    float dX = (x2 - x1) / realDistance;
    float dY = (y2 - y1) / realDistance;

    for (int i = 0; i < realDistance; i++) {
      int x = MathUtils.round(x1 + i * dX);
      int y = MathUtils.round(y1 + i * dY);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }


  /**
   * Shifts each corner by one pixel; the direction depends on whether the first point lies in the
   * left half of the image.
   */
  private ResultPoint[] expandCorners(ResultPoint t1, ResultPoint t2, ResultPoint t3, ResultPoint t4) {
    float atx = t1.getX();
    float aty = t1.getY();
    float aty1 = t2.getX();
    float aty2 = t2.getY();
    float aty3 = t3.getX();
    float aty4 = t3.getY();
    float aty5 = t4.getX();
    float aty6 = t4.getY();

    // The branch compares the x of t1, the bottom-right point, with half the image width. Output
    // order is top-left, bottom-left, top-right, bottom-right; for example, t4 at (20, 10) becomes
    // (19, 11) in this branch.
    if (atx < width / 2.0f) {
      ResultPoint[] result = new ResultPoint[] {
          new ResultPoint(aty5 - 1, aty6 + 1),
          new ResultPoint(aty1 + 1, aty2 + 1),
          new ResultPoint(aty3 - 1, aty4 - 1), 
          new ResultPoint(atx + 1, aty - 1),
      };
      return result;
    } else{
    	ResultPoint[] result = new ResultPoint[] { 
    			new ResultPoint(aty5 + 1, aty6 + 1), 
    			new ResultPoint(aty1 + 1, aty2 - 1),
      new ResultPoint(aty3 - 1, aty4 + 1),
      new ResultPoint(atx -1, aty - 1),
      };
      return result;
    }
  }

  /**
   * Both ends are inclusive; with row true it scans x from start to end along row i, otherwise it
   * scans y down column i.
   */
  private boolean hasBlackInRange(int start, int end, int i, boolean row) {
    if (row) {
      for (; start <= end; start++) {
        if (image.get(start, i)) {
          return true;
        }
      }
    } else {
      for (; start <= end; start++) {
        if (image.get(i, start)) {
          return true;
        }
      }
    }
    return false;
  }

  // Rethrows the given exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call, so the checked exception passes the
    // compiler's checks. The RuntimeException return type lets callers write throw
    // sneakyThrow(...), so the compiler treats that path as ended.
    throw (T) thrown;
  }

}
