/*
 * Binds PayCycleEntry rows from the SortTimeAdapter items, each showing its number, date range and
 * gains. Gains show as a percentage when sortType is "2" and with a ¥ prefix otherwise. Each row
 * sits in a SwipeOverLayLayout, and openedLayout keeps at most one of them open. Tapping the date
 * area records selectedEntry and starts OwnerRelatedDateSelectorActivity for a result. The delete
 * button calls addPayCycle with the entry and shows the fragment's add view again.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerRelatedDateSelectorActivity;
import com.app.jdt.customview.SwipeOverLayLayout;
import com.app.jdt.entity.PayCycleEntry;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.fragment.RelatedFragment;
import com.app.jdt.util.FontFormat;

public class RelatedAdapter extends SortTimeAdapter {
    private RelatedFragment fragment;
    /**
     * Entry whose row was last tapped, set just before the date selector is started.
     */
    public PayCycleEntry selectedEntry;

    /**
     * Layout currently swiped open, or null; onOpen closes it before recording the new one.
     */
    public SwipeOverLayLayout openedLayout;

    public RelatedAdapter(Context context, RelatedFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(XBaseViewHolder holderBase, int position) {
        final PayCycleEntry entry = items.get(position);
        holderBase.setText(R.id.tv_left, FontFormat.buildTwoPartText(context, -1,
                position + 1 + ". ", R.style.style_font_black_medium_less,
                entry.getBeginDate() + " 至 " + entry.getEndDate()));
        SwipeOverLayLayout swipeOverLayLayout = (SwipeOverLayLayout) holderBase.getView(R.id.ssl);
        if (null != swipeOverLayLayout) {
            // The open state comes from the entry rather than the view, so a recycled view shows
            // its current entry's state.
            swipeOverLayLayout.setState(entry.isOpen ? 1 : 0);
            swipeOverLayLayout.setTag(entry);
            swipeOverLayLayout.setSwipeListener(new SwipeOverLayLayout.SwipeListener() {
                @Override
                public void onSwipe() {
                }

                @Override
                public void onClose(SwipeOverLayLayout sslo) {
                }

                @Override
                public void onOpen(SwipeOverLayLayout sslo) {
                    // only one row stays swiped open at a time
                    if (null != openedLayout) {
                        ((PayCycleEntry) openedLayout.getTag()).isOpen = false;
                        // The tag is reset on every bind, so the entry cleared above is the one
                        // this view shows now, not one it showed before recycling.
                        openedLayout.close();
                    }
                    ((PayCycleEntry) sslo.getTag()).isOpen = true;
                    openedLayout = sslo;
                }
            });
        }
        holderBase.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // addPayCycle is called from the delete button, and the fragment's add view is then
                // shown again.
                addPayCycle(entry);
                fragment.addTextView.setVisibility(View.VISIBLE);
            }
        }).setOnClickListener(R.id.ll_yzj, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedEntry = entry;
                Intent intent = new Intent(context, OwnerRelatedDateSelectorActivity.class);
                intent.putExtra("startDate", entry.getBeginDate());
                intent.putExtra("endDate", entry.getEndDate());
                // gains must hold an integer string. With sortType "2" one is subtracted, and any
                // result below 0 is sent as 1: gains "0" gives -1, which is sent as 1, and gains
                // "30" gives 29.
                int gains = Integer.parseInt(entry.getGains()) - (("2".equals(sortType)) ? 1 : 0);
                intent.putExtra("gains", gains < 0 ? 1 : gains);
                intent.putExtra("isMonthlyRent", "1".equals(sortType));
                ((BaseActivity) context).startActivityForResult(intent, 204);
            }
        });
        if ("2".equals(sortType)) {
            holderBase.setText(R.id.tv_right, entry.getGains() + "%");
            // While sortType is "2", each bind strips the fragment's add view of its drawables and
            // makes it unclickable; the else branch leaves that view as it is.
            this.fragment.addTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.fragment.addTextView.setClickable(false);
        } else {
            holderBase.setText(R.id.tv_right, "¥" + entry.getGains());
        }
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_related;
    }
}
