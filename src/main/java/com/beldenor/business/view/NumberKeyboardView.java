/*
 * Draws a four-row, three-column numeric keypad on a custom View and turns taps into listener
 * callbacks. On the first draw, initData reads the view's size and stores the key size and text
 * anchors in shared fields. drawKeyboard paints every key from those fields, and handleDown
 * hit-tests a press against the same geometry, recording the key's label, rectangle and anchor.
 * onTouchEvent sets the press or release state and requests a redraw so onDraw can paint the
 * pressed key over the keypad; on release it passes the recorded label to OnNumberClickListener.
 * Touches can only be hit-tested correctly after initData has run, because handleDown reads
 * mRectWidth and the xs/ys anchors.
 */
package com.beldenor.business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beldenor.business.R;
import com.beldenor.business.utils.CommonUtil;

public class NumberKeyboardView extends View {

    /**
     * One Paint is shared by every drawing step, and each step changes its color, text size or
     * stroke, so each step sets the color it needs before drawing.
     */
    private Paint mPaint;
    private Bitmap mBpDelete;
    private float mWidth;
    private float mHeight;
    private float mWidthOfBp;
    private float mHeightOfBp;
    /**
     * Layout values are computed once, on the first onDraw, when getWidth and getHeight return the
     * laid-out size. A later size change does not recompute them.
     */
    private boolean isInit = false;

    // 中心点 x 轴
    private float[] xs = new float[3];
    // 中心点 y 轴
    private float[] ys = new float[4];
    // 矩形宽高
    private float mRectWidth;
    private float mRectHeight;

    // 点击的 文本
    private String number;
    // 点击点 x y
    private float clickX;
    /**
     * These hold the anchor of the pressed key taken from xs/ys, not the raw touch point. Zero in
     * either one means there is no key to highlight.
     */
    private float clickY;
    // 矩形区域 x1 y1点 x2 y2点
    private float x1, y1, x2, y2;

    // 0：按下   1：松开
    private int type = -1;

    /**
     * Receives the result of a completed tap: a digit "0" to "9" or "" for the bottom-left blank
     * key, or a delete callback for the backspace key.
     */
    public interface OnNumberClickListener{

        public void onNumberReturn(String number);

        public void onNumberDelete();

    }

    /**
     * May stay null. onTouchEvent checks it before calling, so taps are then simply not reported.
     */
    private OnNumberClickListener onNumberClickListener;

    public OnNumberClickListener getOnNumberClickListener() {
        return onNumberClickListener;
    }

    public void setOnNumberClickListener(OnNumberClickListener onNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener;
    }

    public NumberKeyboardView(Context context) {
        super(context);
    }

    public NumberKeyboardView(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    public NumberKeyboardView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    @Override
    protected void  onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color ){
        // The argument is ignored, and the background is always the fixed color that the two
        // bottom corner keys also use.
        super.setBackgroundColor(Color.parseColor("#D1CDCC"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // initData must run before drawKeyboard and before hit-testing, because both read
        // mRectWidth, mRectHeight and the anchors it fills.
        if (!isInit) {
            initData();
        }
        drawKeyboard(canvas);

        // handleDown sets clickX as soon as a column matches but sets clickY only when a row also
        // matches, so both must be positive before a key is highlighted.
        if (clickX > 0 && clickY > 0){
            // 点击区域的点的坐标（坐标根据中心点来计算的）
            switch (type){
                case 0://键盘被按下
                    if ("delete".equals(number)){
                        // 删除键特殊处理
                        mPaint.setColor(Color.WHITE);
                        canvas.drawRoundRect(new RectF(x1, y1, x2,y2), 10, 10, mPaint);
                        // 划出删除符号
                        canvas.drawBitmap(mBpDelete, xs[2] + 5 - mWidthOfBp / 2 + 10, ys[3] - CommonUtil.getPx(5) - mHeightOfBp / 2 - 10, mPaint);
                    }else {
                        // 0~9 特殊处理
                        if (!TextUtils.isEmpty(number))
                            mPaint.setColor(Color.parseColor("#D1CDCC"));
                        else
                            mPaint.setColor(Color.GRAY);
                        // 灰色圆角矩形
                        canvas.drawRoundRect(new RectF(x1, y1, x2,y2), 10, 10, mPaint);
                        // 在按住数字键之后，内容数字的颜色会变为黑色
                        mPaint.setColor(Color.BLACK);
                        mPaint.setTextSize(60);
                        mPaint.setStrokeWidth(2f);

                        // 按住后出现数字键文本
                        canvas.drawText(number, clickX, clickY, mPaint);
                    }
                    break;
                case 1://键盘松开
                    if ("delete".equals(number)){
                        mPaint.setColor(Color.GRAY);
                        // 删除键特殊处理
                        canvas.drawRoundRect(new RectF(x1, y1, x2,y2), 10, 10, mPaint);
                        // 划出删除符号
                        canvas.drawBitmap(mBpDelete, xs[2] + 5 - mWidthOfBp / 2 + 10, ys[3] - CommonUtil.getPx(5) - mHeightOfBp / 2 - 10, mPaint);
                    }else {
                        if (!TextUtils.isEmpty(number))
                            mPaint.setColor(Color.parseColor("#D1CDCC"));
                        else
                            mPaint.setColor(Color.WHITE);
                        // 圆角矩形
                        canvas.drawRoundRect(new RectF(x1, y1, x2,y2), 10, 10, mPaint);
                        // 数字文本为黑色
                        mPaint.setColor(Color.BLACK);
                        mPaint.setTextSize(60);
                        mPaint.setStrokeWidth(2f);

                        // 绘制数字键文本
                        canvas.drawText(number, clickX, clickY, mPaint);
                    }
                    // 绘制后重置点击点
                    clickX = 0;
                    clickY = 0;
                    break;
            }
        }
    }


    /**
     * Computes the whole key grid from the view width and CommonUtil.getPx, then marks the view as
     * initialised.
     */
    private void initData(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mWidth = this.getWidth() ;
        mHeight = this.getHeight();

        // 退格图片
        mBpDelete = BitmapFactory.decodeResource(getResources(), R.mipmap.keyboard_backspace);

        mWidthOfBp = mBpDelete.getWidth();
        mHeightOfBp = mBpDelete.getHeight();

        // 矩形宽高
        mRectWidth = (mWidth - 60) / 3;
        // With mWidth 1080, mRectWidth = (1080 − 60) / 3 = 340. The 60 covers a 10 px margin on
        // each side and two 20 px gaps, giving columns 10–350, 370–710 and 730–1070.
        mRectHeight = CommonUtil.getPx(60);

        // 设置数字位置x,y（中心点计算）
        xs[0] = mRectWidth / 2 + 0;
        // For mRectWidth 340 this gives 170, 530 and 890, each 10 px left of its column's middle
        // (180, 540, 900). drawText uses x as the start of the text under the paint's default left
        // alignment.
        xs[1] = mRectWidth * 3 / 2 + 20;
        xs[2] = mRectWidth * 5 / 2 + 40;

        // ys[k] = mRectHeight·(k+½) + getPx(10·(k+2)), while row k starts at getPx(10·(k+1)) +
        // k·mRectHeight. These baselines therefore sit below each row's middle so the digit
        // appears roughly centered.
        ys[0] = mRectHeight / 2 + CommonUtil.getPx(20);
        ys[1] = mRectHeight * 3 / 2 + CommonUtil.getPx(30);
        ys[2] = mRectHeight * 5 / 2 + CommonUtil.getPx(40);
        ys[3] = mRectHeight * 7 / 2 + CommonUtil.getPx(50);

        isInit = true;
    }

    /**
     * Row k spans getPx(10·(k+1)) + k·mRectHeight to getPx(10·(k+1)) + (k+1)·mRectHeight, across
     * the three column ranges. handleDown tests exactly these rectangles, so changing the layout
     * here means changing it there too.
     */
    private void drawKeyboard(Canvas canvas){

        mPaint.setColor(Color.WHITE);

        //绘制大小一致的矩形区域
        //1~9区域
        canvas.drawRoundRect(new RectF(10, CommonUtil.getPx(10),mRectWidth + 10, CommonUtil.getPx(10) + mRectHeight), 10, 10, mPaint);
        canvas.drawRoundRect(new RectF(mRectWidth + 30, CommonUtil.getPx(10),mRectWidth * 2 + 30,CommonUtil.getPx(10) +  mRectHeight), 10, 10, mPaint);
        canvas.drawRoundRect(new RectF(mRectWidth * 2 +  50, CommonUtil.getPx(10),mRectWidth * 3 + 50, CommonUtil.getPx(10) + mRectHeight), 10, 10, mPaint);

        canvas.drawRoundRect(new RectF(10, CommonUtil.getPx(20) + mRectHeight,mRectWidth + 10,CommonUtil.getPx(20) + mRectHeight *2), 10, 10, mPaint);
        canvas.drawRoundRect(new RectF(mRectWidth + 30, CommonUtil.getPx(20) + mRectHeight,mRectWidth * 2 + 30,CommonUtil.getPx(20) + mRectHeight *2), 10, 10, mPaint);
        canvas.drawRoundRect(new RectF(mRectWidth * 2 +  50, CommonUtil.getPx(20) + mRectHeight,mRectWidth * 3 + 50,CommonUtil.getPx(20) + mRectHeight *2), 10, 10, mPaint);

        canvas.drawRoundRect(new RectF(10,CommonUtil.getPx(30) + mRectHeight *2,mRectWidth + 10, CommonUtil.getPx(30) + mRectHeight *3), 10, 10, mPaint);
        canvas.drawRoundRect(new RectF(mRectWidth + 30,CommonUtil.getPx(30) + mRectHeight *2,mRectWidth * 2 + 30, CommonUtil.getPx(30) + mRectHeight *3), 10, 10, mPaint);
        canvas.drawRoundRect(new RectF(mRectWidth * 2 +  50,CommonUtil.getPx(30) + mRectHeight *2,mRectWidth * 3 + 50, CommonUtil.getPx(30) + mRectHeight *3), 10, 10, mPaint);

        //空白区域、0区域、删除区域
        mPaint.setColor(Color.parseColor("#D1CDCC"));
        // The bottom-left and bottom-right keys use the background color, so only the 0 key in the
        // last row stands out as a white key.
        canvas.drawRoundRect(new RectF(10, CommonUtil.getPx(40) + mRectHeight *3,mRectWidth + 10, CommonUtil.getPx(40) + mRectHeight *4), 10, 10, mPaint);

        mPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(mRectWidth + 30, CommonUtil.getPx(40) + mRectHeight *3,mRectWidth * 2 + 30, CommonUtil.getPx(40) + mRectHeight *4), 10, 10, mPaint);

        mPaint.setColor(Color.parseColor("#D1CDCC"));
        canvas.drawRoundRect(new RectF(mRectWidth * 2 +  50, CommonUtil.getPx(40) + mRectHeight *3,mRectWidth * 3 + 50, CommonUtil.getPx(40) + mRectHeight *4), 10, 10, mPaint);

        // 进行文本绘制（文本绘制要求是黑色）
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(60);
        mPaint.setStrokeWidth(2f);

        //绘制数字文本
        canvas.drawText("1", xs[0], ys[0], mPaint);
        canvas.drawText("2", xs[1], ys[0], mPaint);
        canvas.drawText("3", xs[2], ys[0], mPaint);
        canvas.drawText("4", xs[0], ys[1], mPaint);
        canvas.drawText("5", xs[1], ys[1], mPaint);
        canvas.drawText("6", xs[2], ys[1], mPaint);
        canvas.drawText("7", xs[0], ys[2], mPaint);
        canvas.drawText("8", xs[1], ys[2], mPaint);
        canvas.drawText("9", xs[2], ys[2], mPaint);
        // Drawing an empty string puts nothing on screen. It matches the "" label handleDown gives
        // this key.
        canvas.drawText("", xs[0] + 5, ys[3] - CommonUtil.getPx(10), mPaint);
        canvas.drawText("0", xs[1], ys[3], mPaint);

        // 退格键无文本，直接绘制退格图片
        canvas.drawBitmap(mBpDelete, xs[2] + 10 - mWidthOfBp / 2 + 10, ys[3] - CommonUtil.getPx(5) - mHeightOfBp / 2 - 10, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取点击的点
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()){
        case MotionEvent.ACTION_DOWN:
            // Clearing the previous state first means a press that misses every key leaves number
            // null.
            setDefault();
            // 事件处理逻辑
            handleDown(x,y);
            return true;
        // Moves are not tracked, so the key chosen on ACTION_DOWN is reported even if the finger
        // slides off it before lifting.
        case MotionEvent.ACTION_UP:
            // 松开状态
            type = 1;
            this.invalidate();

            // A null number means the press landed in a gap or outside the grid, and nothing is
            // reported. The blank key is still reported, with "" through onNumberReturn.
            if (onNumberClickListener != null && number != null) {
                if (number.equals("delete")) {
                    onNumberClickListener.onNumberDelete();
                } else {
                    onNumberClickListener.onNumberReturn(number);
                }
            }

            // Clears the label so a later ACTION_UP without a fresh ACTION_DOWN cannot report this
            // key again.
            setDefault();
            return true;
        // A cancelled gesture only clears the state and never calls the listener.
        case MotionEvent.ACTION_CANCEL:
                setDefault();
                return true;
        default:
            // Any other action, such as ACTION_MOVE, is left unhandled.
            return false;
        }
    }

    /**
     * Returns to the idle state: no label, no highlight anchor and type −1, which onDraw's switch
     * does not match.
     */
    private void setDefault(){
        this.clickX = 0;
        this.clickY = 0;
        this.number = null;
        type = -1;
    }


    /**
     * Picks the column from x first, then the row from y, with inclusive bounds. With mRectWidth
     * 340, x = 400 falls in 370–710, so the key is "2", "5", "8" or "0" depending on the row. x =
     * 360 lies in a gap, matches no column and leaves clickX at 0.
     */
    private void handleDown(float x,float y){
        // 第一列点击
        if (x >= 10 && x <= mRectWidth + 10){
            clickX = xs[0];
            if (y >= CommonUtil.getPx(10) && y <=CommonUtil.getPx(10) + mRectHeight){ //第一个区域
                clickY = ys[0];
                x1 = 10;
                y1 = CommonUtil.getPx(10);
                x2 = mRectWidth + 10;
                y2 = CommonUtil.getPx(10) + mRectHeight;
                number = "1";
            }else if (y >= CommonUtil.getPx(20) + mRectHeight && y <=CommonUtil.getPx(20) +  mRectHeight *2){ // 第二个区域
                x1 = 10;
                y1 = CommonUtil.getPx(20) + mRectHeight;
                x2 = mRectWidth + 10;
                y2 = CommonUtil.getPx(20) + mRectHeight *2;
                clickY = ys[1];
                number = "4";
            }else if (y >= CommonUtil.getPx(30) + mRectHeight *2 && y <=CommonUtil.getPx(30) + mRectHeight *3){ // 第三个区域
                x1 = 10;
                y1 = CommonUtil.getPx(30) + mRectHeight *2;
                x2 = mRectWidth + 10;
                y2 = CommonUtil.getPx(30) + mRectHeight *3;
                clickY = ys[2];
                number = "7";
            }else if (y >= CommonUtil.getPx(40) + mRectHeight *3 && y <= CommonUtil.getPx(40) + mRectHeight *4){ // 第四个区域
                x1 = 10;
                y1 = CommonUtil.getPx(40) + mRectHeight *3;
                x2 = mRectWidth + 10;
                y2 = CommonUtil.getPx(40) + mRectHeight *4;
                clickY = ys[3];
                number = "";
            }
        }else if (x >= mRectWidth + 30 && x <= mRectWidth * 2 + 30){ //第二列
            // If y falls between rows, clickX is set but clickY stays 0, so onDraw skips the
            // highlight and number stays null.
            clickX = xs[1];

            if (y >= CommonUtil.getPx(10) && y <= CommonUtil.getPx(10) + mRectHeight){
                x1 = mRectWidth + 30;
                y1 = CommonUtil.getPx(10);
                x2 = mRectWidth * 2 + 30;
                y2 = CommonUtil.getPx(10) + mRectHeight;
                clickY = ys[0];
                number = "2";
            }else if (y >= CommonUtil.getPx(20) + mRectHeight && y <= CommonUtil.getPx(20) +  mRectHeight * 2){
                x1 = mRectWidth + 30;
                y1 = CommonUtil.getPx(20) + mRectHeight;
                x2 = mRectWidth * 2 + 30;
                y2 = CommonUtil.getPx(20) +  mRectHeight * 2;
                clickY = ys[1];
                number = "5";
            }else if (y >= CommonUtil.getPx(30) + mRectHeight * 2 && y <= CommonUtil.getPx(30) + mRectHeight * 3){
                x1 = mRectWidth + 30;
                y1 = CommonUtil.getPx(30) + mRectHeight * 2;
                x2 = mRectWidth * 2 + 30;
                y2 = CommonUtil.getPx(30) + mRectHeight * 3;
                clickY = ys[2];
                number = "8";
            }else if (y >= CommonUtil.getPx(40) + mRectHeight * 3 && y <= CommonUtil.getPx(40) + mRectHeight * 4){
                x1 = mRectWidth + 30;
                y1 = CommonUtil.getPx(40) + mRectHeight * 3;
                x2 = mRectWidth * 2 + 30;
                y2 = CommonUtil.getPx(40) + mRectHeight * 4;
                clickY = ys[3];
                number = "0";
            }
        }else if (x >= mRectWidth * 2 + 50 && x <= mRectWidth * 3 + 50){ // 第三列
            clickX = xs[2];

            if (y >= CommonUtil.getPx(10) && y <= CommonUtil.getPx(10) + mRectHeight){
                x1 = mRectWidth * 2 +  50;
                y1 = CommonUtil.getPx(10);
                x2 = mRectWidth * 3 + 50;
                y2 = CommonUtil.getPx(10) + mRectHeight;
                clickY = ys[0];
                number = "3";
            }else if (y >= CommonUtil.getPx(20) + mRectHeight && y <= CommonUtil.getPx(20) +  mRectHeight * 2){
                x1 = mRectWidth * 2 +  50;
                y1 = CommonUtil.getPx(20) + mRectHeight;
                x2 = mRectWidth * 3 + 50;
                y2 = CommonUtil.getPx(20) +  mRectHeight * 2;
                clickY = ys[1];
                number = "6";
            }else if (y >= CommonUtil.getPx(30) + mRectHeight * 2 && y <= CommonUtil.getPx(30) + mRectHeight * 3){
                x1 = mRectWidth * 2 +  50;
                y1 = CommonUtil.getPx(30) + mRectHeight * 2;
                x2 = mRectWidth * 3 + 50;
                y2 = CommonUtil.getPx(30) + mRectHeight * 3;
                clickY = ys[2];
                number = "9";
            }else if (y >= CommonUtil.getPx(40) + mRectHeight * 3 && y <= CommonUtil.getPx(40) + mRectHeight * 4){
                x1 = mRectWidth * 2 +  50;
                y1 = CommonUtil.getPx(40) + mRectHeight * 3;
                x2 = mRectWidth * 3 + 50;
                y2 = CommonUtil.getPx(40) + mRectHeight * 4;
                clickY = ys[3];
                // This sentinel label makes onTouchEvent call onNumberDelete and makes onDraw draw
                // the backspace bitmap instead of text.
                number = "delete";
            }
        }
        // 按下状态
        type = 0;

        // type is set to 0 even when no key matched. onDraw's positive-anchor check is what keeps
        // a missed press from being highlighted.
        this.invalidate();
    }

}
