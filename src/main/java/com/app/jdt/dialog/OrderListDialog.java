/*
 * Shows a dialog of order details from its own list layout, with the title, list and close icon
 * injected by the generated binder, and cancels it when the close icon is tapped. Screen is a
 * serializable, sortable row value that carries a label, a value, a status, a source key and two
 * click flags.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;

import java.io.Serializable;

/**
 * 显示订单信息列表界面
 */
public class OrderListDialog extends BaseDialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    @Bind(R.id.txt_dialog_title)
    TextView txtDialogTitle;
    @Bind(R.id.listview_caiwu)
    ListView listviewCaiwu;
    @Bind(R.id.dau_txt_close)
    ImageView dauTxtClose;

    @Override
    public void setContentLayout() {
        setContentView(View.inflate(context, R.layout.dialog_order_list, null));
    }

    protected OrderListDialog() {
        super(null, 0);
    }

    /**
     * Rows order by srcKey through compareTo, so a list of Screens can be put in key order with
     * Collections.sort.
     */
    public static class Screen implements Comparable<Screen>, Serializable {

        public String name;// 名称
        public String value;// 具体属性值
        public int status;// 状态
        public String srcKey;// 原始键
        public String type;// 类型
        public boolean isClickEnable = true;// 是否可以点击
        public boolean isLongClick = true;

        /**长按事件*/
        public boolean isLongClick() {
            return isLongClick;
        }

        /**
         * Reports isClickEnable; there is no separate selection field behind it.
         */
        public boolean isSelected() {
            return isClickEnable;
        }

        /**
         * Each shorter constructor delegates to the next longer one, so an omitted srcKey defaults
         * to null and both click flags default to true. The no-argument form also leaves name and
         * value null and status 0.
         */
        public Screen() {
            this(null, null, 0);
        }

        public Screen(String name, String value, int status) {
            this(name, value, status, null);
        }

        public Screen(String name, String value, int status, String srcKey) {
            this(name, value, status, srcKey, true);
        }

        public Screen(String name, String value, int status, String srcKey, boolean isClickEnable) {
            this(name, value, status, srcKey, isClickEnable, true);
        }

        public Screen(String name, String value, int status, String srcKey, boolean isClickEnable, boolean isLongClick) {
            this.name = name;
            this.value = value;
            this.status = status;
            this.srcKey = srcKey;
            this.isClickEnable = isClickEnable;
            this.isLongClick = isLongClick;
        }

        @Override
        public int compareTo(Screen another) {
            // A null srcKey sorts before any non-null one and equal to another null one.
            // another itself must be non-null.
            if(srcKey == null) {
                return another.srcKey == null ? 0 : -1;
            }
            if(another.srcKey == null) {
                return 1;
            }

            // Two non-null keys compare by String.compareTo, which is case-sensitive: "B" sorts
            // before "a", and "ab" sorts after "a".
            return this.srcKey.compareTo(another.srcKey);
        }
    }

    @OnClick(R.id.dau_txt_close)
    @Override
    public void onClick(View v) {
        // Only the close icon is routed here by the binder; any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.dau_txt_close:// 关闭
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }
}
