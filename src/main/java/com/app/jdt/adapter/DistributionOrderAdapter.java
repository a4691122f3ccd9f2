/*
 * Supplies an AdapterView with the activity's orders, one row per Fwddzb, and each row shows room
 * details and a horizontal strip of Ddrzr cards. getView reuses rows through ViewHolder, stores
 * the row's holder in the currentHolder field, and then calls bindOrderView. bindOrderView fills
 * the room text and ends by calling bindRzrViews. bindRzrViews rebuilds the strip from scratch: it
 * adds a card for each listed Ddrzr that has a zbGuid, pads with blank cards up to the house's
 * rsxz, and styles every card through bindRzrHolder. canLongClickRzr decides which filled cards
 * get the activity's long-click handler. Because bindRzrViews reads currentHolder instead of
 * taking a holder argument, it must run right after getView has set that field for the same row.
 */
package com.app.jdt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.groupmanage.DistributionMemberActivity;
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.customview.VipImageView;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销订单适配器
 */
public class DistributionOrderAdapter extends BaseAdapter {

    /**
     * Serves as the Context for inflating views and reading strings and colours. It also owns
     * distributionHelp, whose OnlongClick handlers are attached to cards.
     */
    public DistributionMemberActivity activity;
    /**
     * Refers to the same list object as activity.orders, not a copy. Changes the activity makes to
     * that list appear after notifyDataSetChanged, but assigning a new list to activity.orders
     * would not reach this field.
     */
    private List<Fwddzb> orders;

    public DistributionOrderAdapter(DistributionMemberActivity activity) {
        this.activity = activity;
        orders = activity.orders;
    }



    /**
     * Fills one order row. Room fields are set only when the order has a house, and are cleared
     * otherwise so a recycled row shows no room text from its previous order.
     */
    public void bindOrderView(ViewHolder holder, Fwddzb order, int index)
    {
        holder.orderStatusImage.setImageResource(UtilsStateTransition.getRoomStatusIcon(order.getOrderStatus()));
        // Shows the 1-based position, so the row at index 0 reads 1.
        holder.text_order_num.setText(""+(index+1));
        House house = order.getHouse();
        if (house != null)
        {
            String str=FontFormat.getHouseDisplayNo(house);
            holder.fjFjhTv.setText(str);
            holder.fjDongTv.setText(house.getHuayuan().getHymc() + " " + house.getLouceng() + "楼");
            holder.fjFxTv.setText("（" + house.getFangxing() + "）");
            // Both dates use the same short format and are joined with a dash. isHourRoom then
            // picks between the hour_nom and night_nom templates, each filled with getRzts as
            // text. For example, a non-hour order with getRzts 2 shows the two dates, a space, and
            // night_nom formatted with "2".
            String rzrq = DateUtilFormat.shortChineseDate(order.getRzrq());
            String tfrq = DateUtilFormat.shortChineseDate(order.getTfrq());
            if (order.isHourRoom())
            {
                holder.fjRzrqTv.setText(rzrq + "-" + tfrq + " " + activity.getString(R.string.hour_nom, "" +order.getRzts()));
            } else
            {
                holder.fjRzrqTv.setText(rzrq + "-" + tfrq + " " + activity.getString(R.string.night_nom, "" +order.getRzts()));
            }
            holder.fjPzTv.setText(house.housePropertySmallLessLess(activity));
        } else
        {
            holder.fjFjhTv.setText("");
            holder.fjDongTv.setText("");
            holder.fjFxTv.setText("");
            holder.fjRzrqTv.setText("");
            holder.fjPzTv.setText("");
        }
        // Works on currentHolder, which getView has just set to this same holder, so the cards go
        // into this row.
        bindRzrViews(order);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row most recently bound by getView. bindRzrViews reads it instead of receiving a
     * holder, so it only points at the right row during that getView call.
     */
    ViewHolder currentHolder;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Fwddzb order=orders.get(position);
        // Inflates a new row and stores its holder as the view tag only when no recycled view is
        // offered. Otherwise the holder comes back from the tag, so every convertView passed in
        // must have been created by this adapter.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.distribution_order_list_tem,null );
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }
        bindOrderView(currentHolder, order, position);
        return convertView;
    }

    /**
     * Rebuilds the card strip every time, because a recycled row still holds the previous order's
     * cards. It removes all child views and clears rzrHolders before adding new ones, which keeps
     * the layout and the list in step.
     */
    public void bindRzrViews(Fwddzb order)
    {
        List<Ddrzr> ddrzrList = order.getDdrzrList();
        House house = order.getHouse();
        LinearLayout rzrListLayout = currentHolder.rzrListLayout;
        rzrListLayout.removeAllViews();
        currentHolder.rzrHolders.clear();
        List<Ddrzr> rzrList = new ArrayList<>();
        if (ddrzrList != null && !ddrzrList.isEmpty())
        {
            for (final Ddrzr ddrzr : ddrzrList)
            {
                // A Ddrzr without a zbGuid gets no card and does not count toward the slots filled
                // below.
                if(null==ddrzr.getZbGuid()||ddrzr.getZbGuid().isEmpty())
                {
                    continue;
                }
                rzrList.add(ddrzr);
                View rzrLayout = View.inflate(activity, R.layout.distribution_rzr_includ, null);
                rzrListLayout.addView(rzrLayout);
                RzrViewHolder rzrViewHolder = new RzrViewHolder(rzrLayout, ddrzr, order);
                currentHolder.rzrHolders.add(rzrViewHolder);
                // Every card, filled or blank, keeps a reference to the row's scroll view.
                rzrViewHolder.scrollView = currentHolder.horizontalScrollView_rzr;
                if (canLongClickRzr(ddrzr, order))
                {
                    rzrViewHolder.rzrTodayHouseLayout.setOnLongClickListener(activity.distributionHelp.new OnlongClick(ddrzr,order,2));
                }
                bindRzrHolder(rzrViewHolder, ddrzr, order);
            }
        }
        // Pads the strip with blank cards up to the house's rsxz slot count. With no house, rsxz
        // is 0 and nothing is added. Example: rsxz 3 with two counted Ddrzr adds one blank card.
        // If the counted entries reach or exceed rsxz, no padding is added.
        int rsxz=null==house?0:house.getRsxz();
        if(rsxz-rzrList.size()>0)
        {
            for(int i=0;i<rsxz-rzrList.size();i++)
            {
                View   rzrLayout=  View.inflate(activity, R.layout.distribution_rzr_includ, null);
                rzrListLayout.addView(rzrLayout);
                // Each blank card gets a new, empty Ddrzr, so bindRzrHolder sees no guid and draws
                // it as empty. No long-click listener is attached to blank cards.
                Ddrzr ddrzr=new Ddrzr();
                RzrViewHolder rzrViewHolder = new RzrViewHolder(rzrLayout,ddrzr,order);
                currentHolder.rzrHolders.add(rzrViewHolder);
                rzrViewHolder.scrollView=currentHolder.horizontalScrollView_rzr;
                bindRzrHolder(rzrViewHolder,ddrzr,order);
            }
        }
    }


    /**
     * Returns true only when all of these hold: the Ddrzr has a non-empty guid, its source is
     * non-empty and not "0", the order has at least two Ddrzr entries with a zbGuid, and either
     * the order status is "110", "120" or "210" or the remark equals "1". The zbGuid count uses
     * the same filter as bindRzrViews, so when a strip holds only one counted card, that card is
     * never long-clickable.
     */
    public boolean canLongClickRzr(Ddrzr ddrzr, Fwddzb order)
    {
        if(null==ddrzr.getGuid() || ddrzr.getGuid().isEmpty())
        {
            return   false;
        }
        if(null==ddrzr.getSource() || ddrzr.getSource().isEmpty())
        {
            return   false;
        }
        if(TextUtil.contentEquals((CharSequence)"0", (CharSequence) ddrzr.getSource()))
        {
            return   false;
        }

        List<Ddrzr> rzrList = new ArrayList<>();
        if(null!=order.getDdrzrList() && !order.getDdrzrList().isEmpty())
        {
            for (Ddrzr ddrzr1 : order.getDdrzrList()) {
                if(null==ddrzr1.getZbGuid()||ddrzr1.getZbGuid().isEmpty())
                {
                    continue;
                }
                rzrList.add(ddrzr1);
            }
        }
        if(rzrList.size()<=1)
        {
            return   false;
        }
        if(TextUtil.contentEquals((CharSequence) "110", (CharSequence) order.getOrderStatus())||TextUtil.contentEquals((CharSequence) "120", (CharSequence) order.getOrderStatus())||
                TextUtil.contentEquals((CharSequence) "210", (CharSequence) order.getOrderStatus()))
        {
            return  true;
        }
        if(TextUtil.contentEquals((CharSequence) ddrzr.getRemark(), (CharSequence)"1"))
        {
            return   true;
        }
        return   false;
    }

    /**
     * Hides the delete button and the add layout and sets the grey stroke colour on every card. A
     * card whose Ddrzr has no guid, or has isLongSelect set, is drawn as empty: the head image is
     * hidden but keeps its space, the background turns grey, and no text is set.
     */
    public void bindRzrHolder(RzrViewHolder rzrViewHolder, Ddrzr ddrzr, Fwddzb order)
    {
        rzrViewHolder.deletRzrButton.setVisibility(View.GONE);
        rzrViewHolder.addRzrLayout.setVisibility(View.GONE);
        rzrViewHolder.rzrTodayHouseLayout.setStrokColor(activity.getResources().getColor(R.color.color_dfdfe2));
        if(null==ddrzr.getGuid() || ddrzr.getGuid().isEmpty() ||ddrzr.isLongSelect())
        {
            rzrViewHolder.rzrHeadImage.setVisibility(View.INVISIBLE);
            rzrViewHolder.rzrTodayHouseLayout.setBackColor(activity.getResources().getColor(R.color.color_f0f0f0));

        }else
        {
            // Sets the VIP flag according to whether a hotel member record is attached.
            if(ddrzr.getHotelMember()!=null){
                rzrViewHolder.rzrHeadImage.setVip(true);
            }else{
                rzrViewHolder.rzrHeadImage.setVip(false);
            }
            // If building the URL or starting the image load throws, the exception is printed and
            // ignored, so the text fields below are still filled.
            try{
                OkHttp.loadImageWithMode(activity,JiudiantongUtil.buildUrl(ddrzr.getSfzxp()),rzrViewHolder.rzrHeadImage, R.mipmap.yh_circle,true);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Builds the info line as sex, age and ID type. Sex and age are each followed by a
            // slash when present, and the ID part is always last. Example: a set sex, age "30" and
            // an empty getZjlx give the sex, then "/30/", then the fixed no-ID text below.
            StringBuffer infoTxt=new StringBuffer();
            // The background starts white. Only the two getXb values compared below switch it, to
            // white_yellow or white_green; any other value keeps it white.
            rzrViewHolder.rzrTodayHouseLayout.setBackColor(activity.getResources().getColor(R.color.white));
            if(!TextUtils.isEmpty(ddrzr.getXb())){
                infoTxt.append(ddrzr.getXb());
                infoTxt.append("/");
                if(ddrzr.getXb().equals("男")){
                    rzrViewHolder.rzrTodayHouseLayout.setBackColor(activity.getResources().getColor(R.color.white_yellow));
                }else if(ddrzr.getXb().equals("女")){
                    rzrViewHolder.rzrTodayHouseLayout.setBackColor(  activity.getResources().getColor(R.color.white_green));
                }
            }
            if(!TextUtils.isEmpty(ddrzr.getAge())){
                infoTxt.append(ddrzr.getAge());
                infoTxt.append("/");
            }
            if(TextUtils.isEmpty(ddrzr.getZjlx())){
                infoTxt.append("无证件");
            }else{
                infoTxt.append(CardTypeEnum.getStatusName(ddrzr.getZjlx()));
            }
            rzrViewHolder.rzrName.setText(ddrzr.getXm());
            rzrViewHolder.rzrInfo.setText(infoTxt.toString());
            rzrViewHolder.rzrPhone.setText(ddrzr.getLxdh());
        }
    }


    /**
     * Holds one order row's views. rzrHolders tracks the card holders currently inside
     * rzrListLayout, and bindRzrViews clears and refills both together.
     */
    public class ViewHolder
    {
        @Bind(R.id.order_status_image)
        ImageView orderStatusImage;
        @Bind(R.id.fj_fjh_tv)
        TextView fjFjhTv;
        @Bind(R.id.fj_dong_tv)
        TextView fjDongTv;
        @Bind(R.id.fj_fx_tv)
        TextView fjFxTv;
        @Bind(R.id.fj_rzrq_tv)
        TextView fjRzrqTv;
        @Bind(R.id.fj_pz_tv)
        TextView fjPzTv;
        @Bind(R.id.rzr_list_layout)
        LinearLayout rzrListLayout;
        @Bind(R.id.horizontalScrollView_rzr)
        public HorizontalScrollView horizontalScrollView_rzr;
        public List<RzrViewHolder> rzrHolders;
        @Bind(R.id.text_order_num)
        TextView text_order_num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            rzrHolders = new ArrayList<RzrViewHolder>();
        }
    }

    /**
     * Holds one card's views together with the Ddrzr and order it was built for. scrollView is not
     * set by the constructor; bindRzrViews assigns it right after construction.
     */
    public  class RzrViewHolder{
        @Bind(R.id.rzr_head_image)
        VipImageView rzrHeadImage;
        @Bind(R.id.rzr_name)
        TextView rzrName;
        @Bind(R.id.rzr_info)
        TextView rzrInfo;
        @Bind(R.id.rzr_phone)
        TextView rzrPhone;
        @Bind(R.id.rzr_liner_layout)
        LinearLayout rzrLinerLayout;
        @Bind(R.id.add_rzr_image)
        ImageView addRzrImage;
        @Bind(R.id.add_rzr_layout)
        LinearLayout addRzrLayout;
        @Bind(R.id.delet_rzr_button)
        ImageView deletRzrButton;
        @Bind(R.id.rzr_today_house_layout)
        public TodayHouseLayout rzrTodayHouseLayout;
        public HorizontalScrollView scrollView;
        public Fwddzb order;
        public Ddrzr ddrzr;
        RzrViewHolder(View view,Ddrzr ddrzr,Fwddzb order) {
            ButterKnife.bind(this, view);
            this.ddrzr=ddrzr;
            this.order=order;
        }
    }
}
