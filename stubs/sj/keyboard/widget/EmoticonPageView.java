// Working replacement for sj.keyboard.widget.EmoticonPageView (XhsEmoticonsKeyboard, not served): one page of
// emoticons as a grid; a tap reports the emoticon (action 1, text) or, on the delete cell, the delete.
package sj.keyboard.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sj.emoji.EmojiBean;

import java.util.List;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class EmoticonPageView extends GridView {
    /** The action reported for a tap on an emoticon: its text goes into the edit text. */
    public static final int ACTION_TEXT = 1;

    public EmoticonPageView(Context context, final EmoticonPageEntity<?> page, final EmoticonClickListener<Object> listener) {
        super(context);
        setNumColumns(page.getRow());
        setGravity(Gravity.CENTER);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        final List<?> items = page.getEmoticonList();
        final boolean delBtn = page.getDelBtnStatus().isShow();
        final int cells = delBtn ? (page.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST
                ? page.getLine() * page.getRow() : items.size() + 1) : items.size();
        final int cellSize = EmoticonsKeyboardUtils.dip2px(context, 40);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return cells;
            }

            @Override
            public Object getItem(int position) {
                return position < items.size() ? items.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Object item = getItem(position);
                View cell;
                if (item instanceof EmojiBean && ((EmojiBean) item).icon != 0) {
                    ImageView image = new ImageView(parent.getContext());
                    image.setImageResource(((EmojiBean) item).icon);
                    cell = image;
                } else {
                    TextView text = new TextView(parent.getContext());
                    text.setGravity(Gravity.CENTER);
                    if (item instanceof EmojiBean) {
                        text.setText(((EmojiBean) item).emoji);
                    } else if (item instanceof EmoticonEntity) {
                        text.setText(((EmoticonEntity) item).getContent());
                    } else if (delBtn && position == cells - 1) {
                        text.setText("⌫");
                    } else if (item != null) {
                        text.setText(item.toString());
                    }
                    cell = text;
                }
                cell.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, cellSize));
                return cell;
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (delBtn && position == cells - 1) {
                    listener.onEmoticonClick(null, ACTION_TEXT, true);
                } else if (position < items.size()) {
                    listener.onEmoticonClick(items.get(position), ACTION_TEXT, false);
                }
            }
        });
    }
}
