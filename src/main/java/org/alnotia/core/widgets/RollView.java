/*
 * Implements a vertical wheel picker that draws a list of strings around a centred selection, with
 * items shrinking and fading as they move away from the middle. Dragging changes scrollOffset, and
 * each time it crosses half a row step the selection advances by one. In loop mode the list is
 * rotated so the selected slot stays fixed; otherwise selectedIndex moves. On release, a Timer
 * task posts messages to a ScrollHandler every SPEED milliseconds. A listener can be notified
 * through dispatchSelected/notifySelected.
 */
package org.alnotia.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.juzhe.www.R;
import app.core.ui.handler.ScrollHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 周到翻滚控件
 */
public class RollView extends View {

    /**
     * 滚动条目
     */
    public List<String> items;

    /**
     * 滚动任务
     */
    public ScrollTask scrollTask;

    /**
     * 计时器
     */
    public Timer timer;

    /**
     * 循环
     */
    public boolean loop = true;

    /**
     *颜色
     */
    public int primaryColor;

    /**
     * 画笔
     */
    public Paint selectedPaint;
    public Paint unselectedPaint;

    /**
     * 选择器
     */
    public OnSelectListener listener;

    /**
     * 宽度，高度
     */
    public int viewWidth,viewHeight;

    /**
     * 移动
     */
    public float lastTouchY;
    /**
     * Vertical drag distance in pixels since the last row change; positive means the content has
     * moved down.
     */
    public float scrollOffset = 0.0f;

    /***
     * 选中
     */
    public int selectedIndex;
    /**
     * Alpha range that drawItems interpolates between, from the row farthest from centre to the
     * centre row.
     */
    public float minAlpha = 120.0f,maxAlpha = 255.0f;
    /**
     * Defaults only; onMeasure replaces both from the view height before anything is drawn.
     */
    public float maxTextSize = 30.0f,minTextSize = 15.0f;

    /**
     * Row spacing as a multiple of minTextSize; one row step is minTextSize * MARGIN_ALPHA.
     */
    public static final float MARGIN_ALPHA = 4.0f;

    /**
     * speed of refresh
     */
    public static final float SPEED = 10;
    /**
     * default text color
     */
    public int defaultTextColor = 0x666666;

    /**
     * Drawing is skipped until onMeasure has set the sizes, because the text sizes and row step
     * depend on them.
     */
    public boolean measured = false;

    /**
     * Receives the empty messages that ScrollTask sends from the Timer thread.
     */
    public Handler handler = new ScrollHandler(this);

    /**
     * 可以滑动
     */
    public boolean canScroll = true;

    public RollView(Context context) {
        super(context);
        init();
    }

    public RollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleAttrs(attrs);
        init();
    }

    private void handleAttrs(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RollView);
        // Only the two-argument constructor reads attributes; the fallback is the current value,
        // true.
        loop = typedArray.getBoolean(R.styleable.RollView_isLoop, loop);
    }

    // 静态访问方法
    public static float getScrollOffset(RollView view) {
        // These static accessors let code that holds only a RollView reference read and set the
        // scroll state and fire the listener.
        return view.scrollOffset;
    }

    public static float setScrollOffset(RollView view, float offset) {
        view.scrollOffset = offset;
        return offset;
    }

    public static ScrollTask setScrollTask(RollView view, ScrollTask task) {
        view.scrollTask = task;
        return task;
    }

    public static ScrollTask getScrollTask(RollView view) {
        return view.scrollTask;
    }

    public static void dispatchSelected(RollView view) {
        view.notifySelected();
    }

    public final void init(){
        primaryColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        // A single Timer serves every release animation; handleTouchUp schedules a fresh task on
        // it each time.
        timer = new Timer();
        items = new ArrayList<>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        // Both paints start with the primary colour; drawItems and drawItem reset alpha and text
        // size on every draw.
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(primaryColor);
    }

    /**
     * 过渡更新
     */
    public class ScrollTask extends TimerTask{
        public Handler handler;

        public ScrollTask(Handler handler){
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer thread and does no view work itself; it only posts an empty
            // message to the handler.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    // 不可滑动时不分发触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is disabled, returning false keeps events away from onTouchEvent and
        // reports them as unhandled.
        if(canScroll) {
            return super.dispatchTouchEvent(event);
        }

        return false;
    }

    /**
     * 获取当前选中
     * @return
     */
    public String getSelected(){
        // Returns an empty string rather than throwing when the list is empty or the index is out
        // of range.
        if(items != null && items.size() > 0 && selectedIndex >= 0 && selectedIndex < items.size()){
            return  items.get(selectedIndex);
        }

        return "";
    }


    /**
     * 获取指定下标数据
     * @param index
     * @return
     */
    public String getSelected(int index){
        // Clamps the index into the list, so -3 gives the first item and a too-large index gives
        // the last. On an empty list the get calls throw.
        if(index < 0){
            return items.get(0);
        }

        if(index < items.size()){
            return items.get(index);
        }else{
            return items.get(items.size() - 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(measured && items != null && items.size() > 0){
            drawItems(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // For a 400 px tall view this gives a maximum text size of 50 and a minimum of about 22.7,
        // so one row step is about 90.9 px.
        maxTextSize = viewHeight / 8.0f;
        minTextSize = maxTextSize / 2.2f;

        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Accumulates the finger's movement since the previous event. The threshold below
                // is half a row step, so the row changes once the drag is nearer the next row than
                // the current one.
                scrollOffset += event.getY() - lastTouchY;
                if (scrollOffset > minTextSize * MARGIN_ALPHA / 2) {
                    // Without loop mode, dragging down on the first item is refused: the offset
                    // keeps growing, but the selection does not change.
                    if(loop == false && selectedIndex == 0){
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }

                    if(loop == false){
                        selectedIndex--;
                    }

                    rotateBackward();
                    // Subtracting a full step keeps the visual position continuous after the item
                    // shift; for example, 50 becomes about -40.9 with a 90.9 px step.
                    scrollOffset -= minTextSize * MARGIN_ALPHA;
                } else if (scrollOffset < -minTextSize * MARGIN_ALPHA / 2) {
                    // Dragging up on the last index is refused in both modes.
                    if(selectedIndex == items.size() - 1){
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }

                    if(loop == false){
                        selectedIndex++;
                    }

                    rotateForward();
                    scrollOffset += minTextSize * MARGIN_ALPHA;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * 绘制
     * @param canvas
     */
    public final void drawItems(Canvas canvas){
        //绘制中间
        float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        // With a view height of 400, computeScale uses max 100. An offset of 50 gives a scale of
        // 0.75, a text size of about 43.2 and an alpha of 221.
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        selectedPaint.setTextSize(size);
        selectedPaint.setAlpha((int)((maxAlpha - minAlpha) * scale + minAlpha));

        float x = (float)(viewWidth / 2.0);
        float y = (float)(viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi =  selectedPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the glyphs vertically on y
        // rather than sitting them on it.
        float baseline =  (float)(y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        String item = items.get(selectedIndex);
        // A selected item longer than 6 characters is split into two lines, half a text size above
        // and below the centre.
        if(item.length() > 6) {
            String subItem = item.substring(0, 6);
            canvas.drawText(subItem, x,  baseline - size/2, selectedPaint);

            item = item.substring(6, item.length());
            baseline += size/2;
        }

        canvas.drawText(item, x,  baseline, selectedPaint);

        //绘制上边
        int sindex = 1;
        // Draws every item above the selection, and the next loop draws every item below it,
        // however far off screen; computeScale reduces distant rows to minimum size and alpha.
        while(selectedIndex - sindex >= 0){
            drawItem(canvas, sindex, -1);
            sindex++;
        }

        //绘制下边
        sindex = 1;
        while(selectedIndex + sindex < items.size()){
            drawItem(canvas, sindex, 1);
            sindex++;
        }
    }

    public final void drawItem(Canvas canvas, int index, int position){
        // Distance from centre is index row steps, plus the drag offset for items below or minus
        // it for items above, so all rows shift together with the finger.
        float offset = (float)minTextSize * MARGIN_ALPHA * index + scrollOffset * position;
        float scale = computeScale(viewHeight / 4.0f, offset);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        unselectedPaint.setTextSize(size);
        unselectedPaint.setAlpha((int)((maxAlpha - minAlpha) * scale + minAlpha));

        float x = (float)(viewWidth / 2.0);
        float y = (float)(viewHeight / 2.0 + position * offset );
        Paint.FontMetricsInt fmi =  unselectedPaint.getFontMetricsInt();
        float baseline =  (float)(y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        String item = items.get(selectedIndex + position * index);
        // Rows away from the centre are split after 8 characters instead of 6.
        if(item.length() > 8) {
            String subItem = item.substring(0, 8);
            canvas.drawText(subItem, x,  baseline - size/2, unselectedPaint);

            item = item.substring(8, item.length());
            baseline += size/2;
        }

        canvas.drawText(item, x,  baseline, unselectedPaint);
    }

    /**
     * 计算缩放比例
     * @param max
     * @param value
     * @return
     */
    public final float computeScale(float max, float value){
        // Scale falls off quadratically with distance: value equal to max gives 0, half of max
        // gives 0.75, and anything beyond max is clamped to 0.
        float scale = (float) (1.0 - Math.pow(value/max, 2));
        if(scale < 0.0f){
            scale = 0;
        }

        return scale;
    }

    /**
     * 处理touch down
     * @param event
     */
    public final void handleTouchDown(MotionEvent event){
        // Touching stops any running release animation so the finger takes over from the current
        // offset.
        if(scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }

        lastTouchY = event.getY();
    }

    /**
     * 处理touch up
     * @param event
     */
    public final void handleTouchUp(MotionEvent event){
        // A release with practically no offset snaps to zero and starts no animation.
        if(Math.abs(scrollOffset) < 0.0001){
            scrollOffset = 0;
            return;
        }

        if(scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new ScrollTask(handler);
        // Starts immediately and repeats every 10 ms until the task is cancelled on the next
        // touch, on the next release, or by other code through setScrollTask.
        timer.schedule(scrollTask, 0, (int) SPEED);
    }

    public final void rotateForward(){
        if(loop) {
            // Moving the first item to the end shifts the item after the selection into the
            // selected slot, so selectedIndex can stay unchanged; without loop mode this does
            // nothing.
            String removed = items.get(0);
            items.remove(0);
            items.add(removed);
        }
    }

    public final void rotateBackward(){
        if(loop) {
            String removed = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, removed);
        }
    }

    /**
     * 通知改变了
     */
    public final void notifySelected(){
        // Guards the one index value equal to the list size before reading the item.
        if(listener != null && items.size() != selectedIndex) {
            listener.onSelect(items.get(selectedIndex));
        }
    }

    /**
     * 设置可以滑动
     *
     * @param canScroll
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 设置是否循环
     *
     * @param isLoop
     */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    /**
     * 设置数据
     * @param items
     */
    public void setData(List<String> items){
        // Null or empty input is ignored and the previous list is kept. Otherwise the caller's
        // list object is stored, so later rotations reorder that same list.
        if(items == null || items.size() <= 0){
            return;
        }

        this.items = items;
        // The initial selection is a quarter of the way down; for example, 10 items select index
        // 2.
        selectedIndex = items.size() / 4;

        invalidate();
    }

    /**
     * 设置选择
     * @param selected
     */
    public void setSelected(int selected){
        selectedIndex = selected;
        if(loop) {
            // In loop mode the list is rotated until the chosen item sits at size / 2. With 10
            // items and index 8, three forward rotations move that item to index 5. Without loop
            // mode the index is stored without a range check.
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateForward();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateBackward();
                    selectedIndex++;
                }
            }
        }

        invalidate();
    }

    public void setSelected(String selected){
        // Falls back to index 0 only for a null or empty string that the list does not contain. A
        // non-empty string that is not found leaves the selection unchanged.
        if(TextUtils.isEmpty(selected) && !items.contains(selected)){
            setSelected(0);
            return;
        }

        for(int i=0; i < items.size(); i++){
            if(items.get(i).equals(selected)){
                setSelected(i);
                break;
            }
        }
    }

    public void setOnSelectListener(OnSelectListener listener){
        this.listener = listener;
    }

    /**
     * 选择事件
     */
    public interface OnSelectListener{
        /**
         * 选择了条目
         * @param item
         */
        void onSelect(String item);
    }
}
