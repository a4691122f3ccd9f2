/*
 * Lists houses as rows showing the room name, room details, owner details and an editable price,
 * and writes each typed price back into its House. getView inflates or reuses a row and fills it
 * from the house at that position. It tags both the price field and the right-hand layout with
 * that house. One AddDelTextWatch per row reads the house from the price field's tag on each
 * change, stores the parsed price, and reports to the EdtTextResult listener. The right-click
 * listener is copied onto rows only when they are bound, so rows bound before
 * setRightClickListener keep the earlier value until they are rebound.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerDetail;

import java.util.List;

public class SearchCostAdapter extends BaseAdapter {
    /**
     * The adapter holds this list itself, not a copy. getCount and getItem read it on every call,
     * and the watcher changes the prices of the House objects in it.
     */
    List<House> houses;
    Context context;
    /**
     * The watcher calls this with no null check, so it must be set before any price field is
     * edited.
     */
    private EdtTextResult resultListener;
    private View.OnClickListener rightClickListener;

    public SearchCostAdapter(Context context, List<House> houses) {
        this.houses = houses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public House getItem(int i) {
        return houses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The flag is 1 after a number was parsed and stored, and 0 after the price was reset to zero.
     * For input that is only "-", the listener gets 0 and then 1.
     */
    public interface EdtTextResult {
        void onResult(int flag, House house);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated only when no view is recycled, and gets its one money watcher
        // then. The holder is kept in the view's tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_child_addcost, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            holder.edtMoney.addTextChangedListener(new AddDelTextWatch(holder.edtMoney));
        } else {
            holder = (ViewHolder) view.getTag();
        }

        House house = getItem(i);
        if (house != null) {
            String line = "";
            // Builds the name line from the house number, the huayuan's hymc and the floor. For
            // example, mph "301", hymc "A" and louceng 3 give "301房  A3楼  ".
            line = house.getMph() + "房  ";
            line += house.getHuayuan().getHymc() + house.getLouceng() + "楼  ";
            // Joins four house fields with "/" in the order fx, chuangxing, fwmj, fangxing.
            String line2 = house.getFx() + "/" + house.getChuangxing() + "/" + house.getFwmj() + "/" + house.getFangxing();
            holder.txtRoomName.setText(line);
            holder.txtRoomInfo.setText(line2);
            // The input type allows digits, a minus sign and a decimal point. These match what the
            // watcher's parsing accepts.
            holder.edtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The point_24 icon marks a house with a non-empty bz or at least one hotel file.
            // Otherwise the row shows arrow_06.
            if ((house.getBz() != null && house.getBz().length() > 0) || (house.getHotelFile() != null && house.getHotelFile().size() > 0)) {
                holder.imgBz.setBackground(null);
                holder.imgBz.setImageResource(R.mipmap.point_24);
            } else {
                holder.imgBz.setBackground(null);
                holder.imgBz.setImageResource(R.mipmap.arrow_06);
            }
            // The row's watcher reads the house from this tag when the text changes, so it is set
            // before setText runs it: this tag decides which house gets written.
            holder.edtMoney.setTag(house);
            // A price is shown prefixed with "¥". For example, 120.5 shows "¥120.5"; zero empties
            // the field, so a reused row keeps no other house's price.
            if (house.getLsPrice() != 0)
                holder.edtMoney.setText("¥" + house.getLsPrice());
            else
                holder.edtMoney.setText("");
        }
        // Shows the owner as "name/sex/mobilePhone". With no owner the text is cleared, so a
        // reused row shows no earlier house's owner.
        OwnerDetail ownerDetail = house.getHotelOwner();
        if (ownerDetail != null) {
            String ownerInfo = "";
            ownerInfo = ownerDetail.getName() + "/" + ownerDetail.getSex() + "/" + ownerDetail.getMobilePhone();
            holder.txtDes.setText(ownerInfo);
        } else {
            holder.txtDes.setText("");
        }
        // The listener and the house tag are set again on every bind. This lets the click handler
        // read the current row's house from the clicked view's tag.
        holder.layoutRight.setOnClickListener(rightClickListener);
        holder.layoutRight.setTag(house);
        return view;
    }

    public void setResultListener(EdtTextResult resultListener) {
        this.resultListener = resultListener;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * Holds the field it watches instead of a house. This way it follows whichever house the
     * reused row shows at the time of each change.
     */
    class AddDelTextWatch implements TextWatcher {
        DeleteEditText editText;

        public AddDelTextWatch(DeleteEditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            House house = (House) editText.getTag();
            if (editable.length() != 0) {
                // The "¥" prefix added by getView is removed before parsing, so "¥120.5" becomes
                // 120.5.
                String text = editText.getText().toString().replace("¥", "");
                // A minus sign anywhere is removed and the number negated. For example, "¥-12"
                // becomes "12" and is stored as -12.0, and "1-2" is stored as -12.0.
                if (text.contains("-")) {
                    text = text.replace("-", "");
                    if (text.length() != 0) {
                        house.setLsPrice(-Double.parseDouble(text));
                    } else {
                        house.setLsPrice(0.0d);
                        resultListener.onResult(0, house);
                    }

                } else {
                    house.setLsPrice(Double.parseDouble(text));
                }
                resultListener.onResult(1, house);
            } else {
                house.setLsPrice(0.0d);
                resultListener.onResult(0, house);
            }
        }
    }

    static class ViewHolder {

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        @Bind(R.id.txt_roomName)
        TextView txtRoomName;
        @Bind(R.id.txt_roomInfo)
        TextView txtRoomInfo;
        @Bind(R.id.txt_des)
        TextView txtDes;
        @Bind(R.id.edt_money)
        DeleteEditText edtMoney;
        @Bind(R.id.img_bz)
        ImageView imgBz;
        @Bind(R.id.layout_right)
        LinearLayout layoutRight;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;

    }
}
