/*
 * Wires the five required contract text views of ContractDetailActivity after the shared title-bar
 * binding, and nulls them again on unbind. Both bind and unbind call the parent binder first, so
 * the optional title fields are handled before these five.
 */
package com.app.jdt.activity;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * butterknife view绑定
 */
public class ContractDetailActivity$$ViewBinder<T extends ContractDetailActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds the three title-bar views, any of which may be missing from the layout.
        super.bind(finder, target, source);
        // findRequiredView throws when the id is missing, and the quoted text names the field in
        // that error, so every one of these five ids must exist in the layout.
        target.mTvContractMode = finder.castView(finder.findRequiredView(source, R.id.tv_contract_mode, "field 'mTvContractMode'"), R.id.tv_contract_mode, "field 'mTvContractMode'");
        target.mTvContractRatio = finder.castView(finder.findRequiredView(source, R.id.tv_contract_ratio, "field 'mTvContractRatio'"), R.id.tv_contract_ratio, "field 'mTvContractRatio'");
        target.mTvContractDate = finder.castView(finder.findRequiredView(source, R.id.tv_contract_date, "field 'mTvContractDate'"), R.id.tv_contract_date, "field 'mTvContractDate'");
        target.mTvContractCountdown = finder.castView(finder.findRequiredView(source, R.id.tv_contract_countdown, "field 'mTvContractCountdown'"), R.id.tv_contract_countdown, "field 'mTvContractCountdown'");
        target.mTvContractOwner = finder.castView(finder.findRequiredView(source, R.id.tv_contract_owner, "field 'mTvContractOwner'"), R.id.tv_contract_owner, "field 'mTvContractOwner'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mTvContractMode = null;
        target.mTvContractRatio = null;
        target.mTvContractDate = null;
        target.mTvContractCountdown = null;
        target.mTvContractOwner = null;
    }
}
