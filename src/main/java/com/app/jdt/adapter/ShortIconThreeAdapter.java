/*
 * Shows shortcut menu entries as an expandable tree of HomeWorkBean nodes. Entries with children
 * use a group layout and entries without them use a child layout. Each row is indented by its node
 * level and shows the name and an icon loaded with "_2" before the extension. The display mode
 * given at construction sets how leaves look: 1 shows a check box that is hidden for entries
 * already chosen, and 2 shows a selection background and an arrow. Expanding or collapsing a group
 * switches its arrow image.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.okhttp.OkHttp;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

public class ShortIconThreeAdapter extends TreeAdapter<HomeWorkBean> {

    /**
     * Only modes 1 and 2 change the leaf's right image. Any other value leaves it as the layout or
     * a recycled view had it.
     */
    private int displayMode = 1;
    /**
     * 40dp in pixels, worked out once from the display metrics. For example, a density of 2 gives
     * 80 pixels.
     */
    private final int indentWidth;

    private Context context;


    public ShortIconThreeAdapter(Context context, TreeNode<HomeWorkBean> rootNode, int menuStyle) {
        super(context, rootNode);
        this.context = context;
        this.displayMode = menuStyle;
        final Resources r = context.getResources();
        final DisplayMetrics dm = r.getDisplayMetrics();
        indentWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);//这里对40dp进行换算

    }


    @Override
    public int getItemViewType(int position) {
        HomeWorkBean item = getItem(position);


        // A null or empty child list makes a leaf, view type 1. Anything else is a group, view
        // type 0. These two values are the only cases onCreateViewHolder handles.
        return (item.getChildrenList() == null) || item.getChildrenList().isEmpty() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(CacheViewHolder holder, TreeNode<HomeWorkBean> node, HomeWorkBean dataObject, int itemViewType, int position) {
        View itemView = holder.itemView;
        int indentLevel = node.level;
        // Levels 0 and 1 both get no indent, and level n above that gets (n-1) widths. With an
        // 80-pixel width, level 3 is padded 160 pixels.
        if (indentLevel >= 1) {
            indentLevel = indentLevel - 1;  //top-level节点没有缩进
        }
        // Only the left padding is replaced. The top, right and bottom padding keep the view's own
        // values.
        itemView.setPadding(indentLevel * indentWidth,
                itemView.getPaddingTop(),
                itemView.getPaddingRight(),
                itemView.getPaddingBottom());

        String name = dataObject.getName();

        holder.getTextView(R.id.left_text).setText(name);


        ImageView leftImage = holder.getImageView(R.id.left_image);

        //在图标地址的扩展名前插入 _2
        String url = CommonURL.imageBaseUrl + dataObject.getIcon();
        StringBuffer sb = new StringBuffer(url);
        // Same rewrite as the left text's icon. For example, "…/menu.png" becomes "…/menu_2.png",
        // and a URL with no dot makes insert throw.
        int dot_index = sb.lastIndexOf(".");
        sb.insert(dot_index, "_2");
        OkHttp.loadImageWithMode(context, sb.toString(), leftImage,
                R.mipmap.menu_small_default_icon1, true);


        // Group rows skip this part, because their right image is set by onNodeExpand.
        if (itemViewType == 1) {


            ImageView rightImage = (ImageView) holder.getView(R.id.right_image);
            if (displayMode == 1) {
                rightImage.setImageResource(R.drawable.selector_check_box_yellow_defalut);
                String isChecked = dataObject.getIsChecked();
                // A leaf already chosen, isChecked "1", hides its check box with INVISIBLE, which
                // keeps the box's space, and gets dark yellow text.
                if (TextUtils.equals(isChecked, "1")) {//已经选过了
                    rightImage.setVisibility(View.INVISIBLE);
                    holder.getTextView(R.id.left_text).setTextColor(context.getResources().getColor(R.color.dark_yellow));
                } else {//可选状态
                    rightImage.setVisibility(View.VISIBLE);
                    rightImage.setSelected(dataObject.isSelect());
                    holder.getTextView(R.id.left_text).setTextColor(context.getResources().getColor(R.color.gray));
                }
            } else if (displayMode == 2) {
                if (dataObject.isSelect()) {
                    itemView.setBackgroundResource(R.color.gray_f8f8);
                } else {
                    itemView.setBackgroundResource(R.color.white);
                }
                rightImage.setImageResource(R.mipmap.arrow_06);

            }


            // Selected state is set on the row and its text in every mode, so selector drawables
            // and colours follow isSelect.
            itemView.setSelected(dataObject.isSelect());


             holder.getTextView(R.id.left_text).setSelected(dataObject.isSelect());
        }
    }

    @Override
    protected void onNodeExpand(TreeNode<HomeWorkBean> node, CacheViewHolder holder,
                                 boolean expand) {
       // The base class handles the expansion first, and then the arrow is switched: arrow_01 when
       // expanded, arrow_01_01 when collapsed.
       super.onNodeExpand(node, holder, expand);
        if (expand) {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_01);
        } else {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_01_01);
        }
    }


    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 returns null, and getItemViewType produces only those
        // two values.
        switch (viewType) {
            case 0:
                return new CacheViewHolder(createView(parent, R.layout.shorticon_tree_group_item));
            case 1:
                return new CacheViewHolder(createView(parent, R.layout.shorticon_tree_child_item));
        }
        return null;
    }
}
