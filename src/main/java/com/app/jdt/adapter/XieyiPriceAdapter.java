/*
 * Shows one editable agreement price per Ddfjxx entry and writes what the user types back into
 * that entry. getView inflates or reuses a row, keeps its ViewHolder in the view tag and has the
 * holder render the entry at its current position. One TextWatcher per row parses edits, updates
 * the entry and reports it through UpDataPrice. Clearing the field restores values from the
 * oldPrices snapshot taken in the constructor.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderSettingActivity;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class XieyiPriceAdapter extends BaseAdapter{
    /**
     * Called on each accepted edit without a null check, so it must be set through
     * setPriceListener before the user can type.
     */
    public UpDataPrice priceListener;
    public List<Ddfjxx> prices;
    /**
     * Starting values read by position when an input is cleared, so they must line up index for
     * index with prices.
     */
    public List<Ddfjxx> oldPrices;
    Context context;

    public XieyiPriceAdapter(OrderSettingActivity context, List<Ddfjxx> prices, boolean isLeave, List<Ddfjxx> oldPrices) {
        this.context = context;
        this.prices=prices;

        // Holds the clone() of each passed entry rather than the entries themselves; a null or
        // empty argument leaves it empty.
        this.oldPrices=new ArrayList<Ddfjxx>();
        if(oldPrices!=null&&oldPrices.size()>0){
            for(Ddfjxx ddfjxx:oldPrices){
                this.oldPrices.add((Ddfjxx)ddfjxx.clone());
            }
        }

    }
    public void setPriceListener(UpDataPrice value){
        priceListener=value;
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    @Override
    public Ddfjxx getItem(int i) {
        return prices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        Ddfjxx bean = getItem(i);
        // The watcher is attached only when a row is first inflated. On reuse only position
        // changes, so the existing watcher writes to the entry now shown instead of a second
        // listener being stacked.
        if(view==null){
            view=View.inflate(context,R.layout.item_xieyi_price,null);
            viewHolder=new ViewHolder(view,i);
            view.setTag(viewHolder);
            viewHolder.addPriceWatcher();
        }else{
            viewHolder=(ViewHolder)view.getTag();
            viewHolder.position = i;
        }
        viewHolder.bindData();
        return view;
    }

    /**
     * Swaps the list reference only; the caller triggers the redraw, and oldPrices keeps its
     * snapshot of the constructor's list.
     */
    public void setPrices(List<Ddfjxx> prices) {
        this.prices = prices;
    }

    class ViewHolder {
        @Bind(R.id.txt_price_xieyi)
        TextView txtPriceXieyi;
        @Bind(R.id.edt_pricexieyi_money)
        EditText edtPricexieyiMoney;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        /**
         * Index into prices for the row currently shown; reassigned on every reuse in getView.
         */
        int position;
        boolean binding;


        ViewHolder(View convertView,int position) {
            ButterKnife.bind(this,convertView);
            this.position = position;
        }

        /**
         * setText here fires the watcher, but the binding flag keeps it from writing the value back
         * or calling priceListener.
         */
        void bindData(){
            Ddfjxx bean=prices.get(position);
            // The first part is an empty string, so the label carries only the short Chinese form
            // of the entry's rq date.
            SpannableStringBuilder ssb= FontFormat.buildTwoPartText(context,R.style.style_font_gray_medium,"",R.style.style_font_black_medium, DateUtilFormat.shortChineseDate(bean.getRq()));
            txtPriceXieyi.setText(ssb);
            binding=true;
            // With isEditXyInput set the stored value is printed even when it is zero; otherwise a
            // zero value leaves the field blank.
            if(bean.isEditXyInput()){
                edtPricexieyiMoney.setText(""+bean.getQrxyj());
            }else{
                edtPricexieyiMoney.setText(bean.getQrxyj()!=0?""+bean.getQrxyj():"");
            }
            binding=false;

        }
        void addPriceWatcher(){
            edtPricexieyiMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(binding){
                        return;
                    }

                    String price=editable.toString();
                    if(price!=null&&price.length()>0){
                        String oldString = "";
                        // A leading dot is ignored for the emptiness test: ".5" becomes "5" and is
                        // accepted, while a lone "." becomes empty and nothing is written.
                        String s = price.subSequence(0, 1).toString();
                        if (s.equals(".")) {
                            oldString = price.replace(".", "");
                        }else{
                            oldString=price;
                        }
                        if(oldString.length()>0) {
                            // limitDecimalPlaces works on the live Editable before it is re-read,
                            // so the parsed number comes from whatever text it leaves; ".5" parses
                            // to 0.5.
                            JiudiantongUtil.limitDecimalPlaces(editable);
                            getAdapter().prices.get(position).setQrxyj(Double.parseDouble(editable.toString()));
                            // An accepted edit sets Xyzk to 0.0, sets XieyiZdy and clears
                            // FirstXYInit on the entry at this position.
                            getAdapter().prices.get(position).setXyzk(0.0);
                            getAdapter().prices.get(position).setXieyiZdy(true);
                            getAdapter().prices.get(position).setFirstXYInit(false);
                            XieyiPriceAdapter adapter=getAdapter();
                            adapter.priceListener.onPriceChanged(getAdapter().prices.get(position),1);
                        }
                    }else{
                        // This branch runs only when price is empty, and TextUtil.isEmpty is checked
                        // before the parse.
                        if(!TextUtil.isEmpty(price)&&Double.parseDouble(price)==0){
                            getAdapter().prices.get(position).setQrxyj(Double.parseDouble(price));
                            getAdapter().prices.get(position).setXyzk(0.0);
                            getAdapter().prices.get(position).setXieyiZdy(true);
                            getAdapter().prices.get(position).setFirstXYInit(false);
                            XieyiPriceAdapter adapter=getAdapter();
                            adapter.priceListener.onPriceChanged(getAdapter().prices.get(position),1);
                        }else if(!getAdapter().prices.get(position).isFirstXYInit()){
                            // Input cleared: restore the original agreement price values
                            getAdapter().prices.get(position).setQrxyj(getAdapter().oldPrices.get(position).getQrxyj());
                            getAdapter().prices.get(position).setXyzk(getAdapter().oldPrices.get(position).getXyzk());
                            getAdapter().prices.get(position).setXieyiZdy(getAdapter().oldPrices.get(position).isXieyiZdy());
                            // FirstXYInit ends up false after a restore instead of taking the
                            // snapshot's value.
                            getAdapter().prices.get(position).setFirstXYInit(false);
                            XieyiPriceAdapter adapter=getAdapter();
                            adapter.priceListener.onPriceChanged(getAdapter().prices.get(position),1);
                        }
                    }
                }
            });
        }

        /**
         * Gives the watcher the outer adapter, so it reads the current prices list even after
         * setPrices.
         */
        final XieyiPriceAdapter getAdapter() {
            return XieyiPriceAdapter.this;
        }
    }
    /**
     * Receives the edited entry after each accepted change or restore; this adapter always passes
     * 1 as the second argument, not the row index.
     */
    public interface UpDataPrice {
        void onPriceChanged(Ddfjxx bean, int position);
    }
}
