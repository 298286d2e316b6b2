/*
 * Loads an SVG resource once and renders it scaled to fit and centered in a width-by-height area,
 * either onto a real Canvas or onto a recording Canvas that captures each drawn path. Captured
 * paths become SvgPath objects holding a transformed copy of the geometry, a stroke-styled paint,
 * a PathMeasure, a length and bounds. SvgPath.setProgress then rebuilds its path as a leading part
 * of its length and notifies a listener. load must succeed before draw or collectPaths render
 * anything, and the shared paint's stroke width is added to the view box when fitting, leaving a
 * margin of that size.
 */
package app.svg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public class SvgDrawer {


    private static final String TAG = "SVGUtils";
    /**
     * Never cleared, so each collectPaths call appends to this same list and returns this same
     * instance.
     */
    private final List<SvgPath> paths = new ArrayList<>();
    private SVG svg;
    /**
     * Supplies only the stroke width used for fitting and path styling; the SVG's own paints are
     * used when drawing.
     */
    private final Paint strokePaint;

    public SvgDrawer(Paint paint) {
        strokePaint = paint;
    }

    public void draw(Canvas canvas, int width, int height) {
        drawScaled(width, height, strokePaint.getStrokeWidth(), canvas);
    }

    public void load(Context context, int rawSvgRes) {
        // Loads only once; later calls, even with another resource id, keep the first SVG.
        if (svg != null) return;

        // A parse failure is swallowed and leaves svg null, which makes draw a no-op and
        // collectPaths return the list without adding anything.
        try {
            svg = SVG.getFromResource(context, rawSvgRes);
            // UNSCALED turns off AndroidSVG's own aspect fitting, so the translate and scale in
            // drawScaled alone decide placement.
            svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.UNSCALED);
        } catch (SVGParseException ignore) {
        }
    }

    public List<SvgPath> collectPaths(int width, int height) {
        float strokeWidth = strokePaint.getStrokeWidth();

        // Records every path the SVG draws, transformed into view coordinates.
        drawScaled(width, height, strokeWidth, new Canvas() {
            // Reused for every path; getMatrix copies this canvas's current matrix, which includes
            // the translate and scale applied by drawScaled.
            private final Matrix matrix = new Matrix();
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                // A new Path per call, so each stored path is in view coordinates and separate
                // from the renderer's path object.
                Path transformedPath = new Path();

                getMatrix(matrix);
                path.transform(matrix, transformedPath);

                // Changes the paint object the renderer handed in, forcing anti-aliasing, stroke
                // style and the shared stroke width on it.
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);

                paths.add(new SvgPath(transformedPath, paint));
            }

        });
        return paths;
    }

    private void drawScaled(int width, int height, float strokeWidth, Canvas canvas) {
        if (svg == null) {
            return;
        }

        RectF viewBox = svg.getDocumentViewBox();

        // Fits the view box plus stroke width into the area: width 200, height 100, a 50 by 50
        // view box and stroke 0 give min(4, 2) = 2, then a translate of (200 - 100) / 2 = 50
        // horizontally and 0 vertically centers it.
        float scaleFactor = Math.min(width / (viewBox.width() + strokeWidth), height / (viewBox.height() + strokeWidth));
        canvas.translate((width - viewBox.width() * scaleFactor) / 2, (height - viewBox.height() * scaleFactor) / 2);
        canvas.scale(scaleFactor, scaleFactor);
        svg.renderToCanvas(canvas);
    }

    public static class SvgPath {
        /**
         * One Region shared by all instances; each constructor overwrites it with setPath before
         * reading bounds, so it holds only the most recent path.
         */
        private static final Region EMPTY_REGION = new Region();
        /**
         * Covers the whole int range so setPath does not clip the path when computing its region.
         */
        private static final Region CLIP_REGION = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

        public final Path path;
        public final Paint paint;
        public final PathMeasure measure;

        public final Rect bounds;

        /**
         * Public and mutable; getLength returns this field rather than measuring the path again.
         */
        public float length;
        public PathChangeListener listener;

        public SvgPath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;

            // forceClosed is false, so open contours are measured as drawn, without an added
            // closing segment.
            measure = new PathMeasure(path, false);
            // PathMeasure starts on the first contour, so this is that contour's length and
            // setProgress also takes its segment from that contour.
            length = measure.getLength();

            // Clipping against the whole plane yields the path's bounds.
            Region region = EMPTY_REGION;
            region.setPath(path, CLIP_REGION);
            // Integer bounds of the filled region of the full path, computed once; later
            // setProgress calls do not update them.
            bounds = region.getBounds();
        }


        public void setProgress(float progress) {
            // Clears the stored path in place, so anyone holding this Path object now sees only
            // the new segment.
            path.reset();

            // progress is a distance along the path, not a fraction: with a length of 120,
            // setProgress(60) keeps the first half. Passing true starts the segment with a moveTo.
            measure.getSegment(0f, progress, path, true);
            path.rLineTo(0f, 0f);

            // The listener is optional; with none set the path still changes and no one is
            // notified.
            if (listener != null) {
                listener.onChanged();
            }
        }

        public void setListener(PathChangeListener listener) {
            this.listener = listener;
        }

        public float getLength() {
            return length;
        }
    }

    public interface PathChangeListener {
        void onChanged();
    }
}
