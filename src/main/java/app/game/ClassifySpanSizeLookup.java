/*
 * Span sizes for a GameInfoClassifyView grid. Each position's item view type, read from whatever
 * GameInfoClassifyView.a returns for the view, decides its width.
 */
package app.game;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmcm.cmgame.GameInfoClassifyView;

public class ClassifySpanSizeLookup extends GridLayoutManager.SpanSizeLookup{

    public final GameInfoClassifyView classifyView;

    public ClassifySpanSizeLookup(GameInfoClassifyView classifyView) {
        super();
        this.classifyView = classifyView;
    }

    @Override
    public int getSpanSize(int position) {
        // 类型1和类型3的条目占满整行
        if(GameInfoClassifyView.a(classifyView).getItemViewType(position) == 1){
            return 3;
        }
        if(GameInfoClassifyView.a(classifyView).getItemViewType(position) == 3){
            return 3;
        }
        // Every other type, for example type 2, takes a single span, so three such items take as
        // much width as one type-1 or type-3 item.
        return 1;
    }
}
