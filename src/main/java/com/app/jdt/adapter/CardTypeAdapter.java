/*
 * Builds the list of identity document types a user picks from and keeps the choice in
 * SharedPreferences. The constructor fills cardTypes from the fixed name and code table. It marks
 * as chosen the row whose code matches the saved "nMainId"; for the two passport rows that share
 * code 13, the saved "passport" flag decides which one. getView draws a chosen row in white with a
 * visible check mark and other rows in yellow. Tapping a row makes it the only chosen one, saves
 * its code and passport flag, refreshes the list and then notifies the callback.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.CardTypeBean;
import com.app.jdt.util.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件类型
 */
public class CardTypeAdapter extends BaseAdapter {
    /**
     * Notified after each tap, once the choice is saved and the list refreshed; when it is null,
     * nobody is notified.
     */
    CardTypeCallBack callBack;
    Context context;
    List<CardTypeBean> cardTypes;

    /**
     * Name and code pairs in display order. Codes go through Integer.parseInt, so each must be a
     * decimal integer. Both passport rows share code 13 and are told apart only by their names.
     */
    private String[][] cardTypeData={{"中国护照","13"},{"外国护照","13"},{"二代身份证","2"},{"驾驶证","5"},{"台胞证","10"},{"新版台胞证","25"},
    {"回乡证","14"},{"港澳通行证","9"},{"新版港澳通行证","22"},{"香港身份证","1001"},{"澳门身份证","1005"},{"台湾身份证","1031"}
    };


    public interface CardTypeCallBack {

        void onCardTypeSelected();

    }

    public CardTypeAdapter(Context context, CardTypeCallBack callBack) {

        this.context = context;
        this.callBack = callBack;
        loadCardTypes();
    }

    /**
     * Rebuilds cardTypes from scratch and is called only from the constructor. Example: a saved
     * nMainId of 13 with a passport flag of 1 marks only "外国护照"; a saved nMainId of 5 marks only
     * "驾驶证"; a saved code with no row marks nothing.
     */
    private void loadCardTypes() {

        cardTypes = new ArrayList<>();

        // 2 is passed as the fallback code for when no code has been saved.
        int mainId = SharedPreferencesHelper.getInt2(context, "nMainId", 2);

        for (int i = 0; i < cardTypeData.length; i++) {
            CardTypeBean cardType = new CardTypeBean();
            int code = Integer.parseInt(cardTypeData[i][1]);
            cardType.setCardCode(code);
            cardType.setCardName(cardTypeData[i][0]);
            // 护照区分中国护照和外国护照
            if(code==13){
                if(cardType.getCardName().equals("中国护照")) {
                    cardType.setPassportType(0);
                } else{
                    cardType.setPassportType(1);
                }
            }
            if (code==mainId) {
                if(code==13){
                    // Only the passport row whose passportType equals the saved flag (0 passed as
                    // fallback) is chosen, so the shared code 13 never marks both passport rows.
                    int position = SharedPreferencesHelper.getInt2(context, "passport", 0);
                    if(position==cardType.getPassportType()){
                        cardType.setChoose(true);
                    }
                }else {
                    cardType.setChoose(true);
                }
            }
            cardTypes.add(cardType);
        }

    }


    @Override
    public int getCount() {
        return cardTypes.size();
    }

    @Override
    public CardTypeBean getItem(int position) {
        return cardTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        CardTypeHolder cardTypeHolder;

        int cardType = getItemViewType(position);

        // Row views are recycled and the holder lives in the view's tag, so every visual property
        // below is set again on each call, in both branches.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_cardtype, null);

            cardTypeHolder = new CardTypeHolder(convertView, cardType);

            convertView.setTag(cardTypeHolder);

        } else {

            cardTypeHolder = (CardTypeHolder) convertView.getTag();

        }

        CardTypeBean checkInBean = cardTypes.get(position);

        if (checkInBean.isChoose()) {

            cardTypeHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));

            cardTypeHolder.checkBox.setVisibility(View.VISIBLE);

        } else {

            cardTypeHolder.nameText.setTextColor(context.getResources().getColor(R.color.yellow));

            cardTypeHolder.checkBox.setVisibility(View.INVISIBLE);

        }

        if (checkInBean != null) {

            String cardName = checkInBean.getCardName();

            cardTypeHolder.nameText.setText(cardName);

        }


        // A new listener is attached on every bind so that it captures this position rather than
        // the one a recycled view showed before.
        cardTypeHolder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clearing every row first makes cuChoose always false, so the tapped row always
                // becomes the single chosen row; tapping the chosen row again keeps it chosen.
                for (int i = 0; i < cardTypes.size(); i++) {
                    cardTypes.get(i).setChoose(false);
                }

                boolean cuChoose = cardTypes.get(position).isChoose();

                cardTypes.get(position).setChoose((!cuChoose));

                // These are the keys loadCardTypes reads, so the next adapter starts with this row
                // chosen. The passport flag is written only for code 13, and it is read only when
                // the saved code is 13.
                SharedPreferencesHelper.saveInt(context, "nMainId", cardTypes.get(position).getCardCode());
                if(cardTypes.get(position).getCardCode()==13){
                    if("中国护照".equals(cardTypes.get(position).getCardName()))
                        SharedPreferencesHelper.saveInt(context, "passport", 0);
                    else
                        SharedPreferencesHelper.saveInt(context, "passport", 1);
                }


                // The data and saved values are final before the callback runs.
                notifyDataSetChanged();

                if (null != callBack) {
                    callBack.onCardTypeSelected();
                }

            }
        });

        return convertView;
    }


    /**
     * Finds the row's container, check mark and name views once per inflated view; the type
     * argument is not used.
     */
    class CardTypeHolder {
        RelativeLayout layout;
        ImageView checkBox;
        TextView nameText;

        public CardTypeHolder(View convertView, int type) {


            layout = (RelativeLayout) convertView.findViewById(R.id.layout_itemCardType);

            checkBox = (ImageView) convertView.findViewById(R.id.child_check_box);

            nameText = (TextView) convertView.findViewById(R.id.item_cardTypeName);
        }
    }

}
