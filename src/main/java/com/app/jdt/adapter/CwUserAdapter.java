/*
 * Lists CwUserBean entries as selectable rows, each showing name/organize name. A row's look
 * follows its bean's isSelect flag: a yellow or white background, and the selected state of both
 * icons. The img_undisposed_hn icon carries its bean as its tag together with the shared click
 * listener, so the handler can find the bean, change its flag and refresh the list. The adapter
 * itself stores no selection. setOnClickListener must be called before rows are built.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CwUserBean;

import java.util.List;

public class CwUserAdapter extends BaseAdapter {
    Context context;
    public List<CwUserBean> users;
    /**
     * Read each time a row is bound, so a listener set later reaches a row only when that row is
     * bound again.
     */
    private View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CwUserAdapter(Context context, List<CwUserBean> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        // users is the caller's own list and must not be null.
        return users.size();
    }

    @Override
    public CwUserBean getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cw_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a reused row, the background, icon states, text and tag are all reset here, so
        // nothing from a previous position remains. A null bean skips this and leaves the old
        // content in place.
        final CwUserBean cwUserBean = getItem(position);
        if (cwUserBean != null) {
            if (cwUserBean.isSelect()) {
                holder.layoutItemBm.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
            } else {
                holder.layoutItemBm.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            holder.imgPerson.setSelected(cwUserBean.isSelect());
            holder.imgUndisposedHn.setSelected(cwUserBean.isSelect());
            holder.txtBm.setText(cwUserBean.getName() + "/" + cwUserBean.getOrganizeName());
            // The tag hands the click handler this row's bean; for example, tapping row 3 lets it
            // read users.get(3) from the clicked view.
            holder.imgUndisposedHn.setTag(cwUserBean);
            holder.imgUndisposedHn.setOnClickListener(clickListener);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.img_person)
        ImageView imgPerson;
        @Bind(R.id.txt_bm)
        TextView txtBm;
        @Bind(R.id.img_undisposed_hn)
        ImageView imgUndisposedHn;
        @Bind(R.id.layout_item_bm)
        LinearLayout layoutItemBm;

        /**
         * Binds the annotated fields through the matching ViewBinder, so the row layout must
         * contain all four ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
