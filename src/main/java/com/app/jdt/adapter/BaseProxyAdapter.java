/*
 * RecyclerView adapter that hands row binding and layout choice to an IAdapterProxy, using one
 * layout for every view type.
 */
package com.app.jdt.adapter;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.xrecycleview.RecyclerAdapter;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.IAdapterProxy;

public class BaseProxyAdapter<M> extends RecyclerAdapter<M> {
    private IAdapterProxy<M> proxy;

    public BaseProxyAdapter(BaseActivity activity, IAdapterProxy<M> proxy) {
        super(activity);
        this.proxy = proxy;
    }

    @Override
    public void onBindViewHolder(XBaseViewHolder holder, int position) {
    	Object model=null;
    	// A position at or past the end of items passes a null model, so convert must accept null.
    	if(items.size()>position)
    		model=items.get(position);
    	proxy.convert(holder, (M)model, position);
    }

	@Override
	protected int getItemLayoutId(int viewType) {
		return proxy.getLayoutId();
	}

}
