/*
 * Draws the map scale bar, a text label above a horizontal line with short end ticks. Callers push
 * the label with setText and the bar's pixel length with setScaleLength. onDraw skips drawing when
 * scale controls are off, the label is empty or the length is 0. The bar is capped at a fifth of
 * the map width, placed from the controller's scale position, and shifted left to stay 10 px
 * inside the right edge.
 */
package com.amap.api.mapcore2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;

/**
 * 地图标尺组件
 * 
 */
class ScaleView extends View {

    /**
     * 标尺笔画
     */
    private Paint linePaint;

    /**
     * 标尺文字的描画
     */
    private Paint textPaint;

    /**
     * 标尺文字
     */
    private String text;

    /**
     * 标尺文字的宽和高
     */
    private Rect textBounds;

    private MapController mapController;

    private int scaleLength;

    public ScaleView(Context context, MapController mapController) {
        super(context);
        this.mapController = mapController;
        this.text = "";
        this.scaleLength = 0;
        linePaint = new Paint();
        textBounds = new Rect();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLACK);
        // Line width and text size are multiplied by DisplayConfig.scale, so their pixel sizes
        // follow that factor.
        linePaint.setStrokeWidth(2 * DisplayConfig.scale);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor((Color.BLACK));
        textPaint.setTextSize(20 * DisplayConfig.scale);
    }

    public void recycle() {
    	linePaint = null;
    	textPaint = null;
    	textBounds = null;
    	text=null;
    }
    @Override
    protected void onDraw(Canvas canvas) {
    	try {
    		if (!mapController.getUiSettings().isScaleControlsEnabled()) {
    			return;
    		}
    	} catch (RemoteException e) {
    		e.printStackTrace();
    	}
        if (text.equals("") || scaleLength == 0) {
            return;
        }
        int length = scaleLength;
        try {
            // Example of the cap: on a 1000 px wide map, a 300 px bar is drawn 200 px long.
            if (length > mapController.getWidth() / 5) {
                length = mapController.getWidth() / 5;
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "ScaleView", "onDraw");
        }

        // 确定比例尺的左下角的坐标
        // 标尺左下角位置的x坐标
        Point point2 = mapController.getScaleViewPosition();
        int x = 0;
        int y = 0;

        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        // When the bar would run past 10 px from the right edge, the label is pulled left so the
        // bar ends there. Otherwise the label is centred over a bar that starts at point2.x. For
        // example, point2.x 100, length 200 and text width 60 give x = 170.
        if (point2.x + length > mapController.getWidth() -10) {// 超出右边界
            x = (mapController.getWidth() - 10) - (textBounds.width() + length) / 2;
        } else {
            x = point2.x + (length - textBounds.width()) / 2;
        }
        // 标尺左下角位置的y坐标
        y = point2.y - textBounds.height() + 5;
        // 绘制文字
        canvas.drawText(text, x, y, textPaint);
        // 确定标尺左下角的x坐标
        x -= (length - textBounds.width()) / 2;
        // 确定标尺左下角的y坐标
        y += textBounds.height() - 5;
        // 绘制标尺
        canvas.drawLine(x, y - 2, x, y + 2, linePaint);
        canvas.drawLine(x, y, x + length, y, linePaint);
        canvas.drawLine(x + length, y - 2, x + length, y + 2,
                linePaint);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setScaleLength(int scaleLength) {
        this.scaleLength = scaleLength;
    }
}
