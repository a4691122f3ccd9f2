/*
 * Room-card reading and writing for the hotel app, with a two-stage path for cloud hotels. Each
 * public method first copies the cloud flag from the global JdtConstant.hotelBean into the request
 * model, then sends it to the backend. When the flag equals "1", the backend reply is passed to a
 * private helper that calls the card service at a host taken from that reply. Reading adds a third
 * request that turns the card's reply into a guest lookup. Every step forwards errors to the
 * caller's listener, which may be null.
 */
package com.app.jdt.help;

import com.alibaba.fastjson.JSON;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.MakeRoomCardResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HouseGuidForCarNoModel;
import com.app.jdt.model.MakeRoomCardModel;
import com.app.jdt.model.MakeRoomCardModelCloud;
import com.app.jdt.model.RoomCardSearchOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * 房卡操作帮助类
 */
public class CardCustomHelp {
    /**
     * Set once in the constructor and passed to every CommonRequest.forActivity call, so all
     * requests made here are tied to this activity.
     */
    private BaseActivity activity;

    public CardCustomHelp(BaseActivity activity) {
        this.activity = activity;

    }

    /**
     * 读卡
     */
    private void cardReadForCloud(String path, final ResponseListener responseListener) {

        // The path argument holds JSON text from the search-order reply, not a bare path; its path
        // field gives the host part of the card service URL.
        MakeRoomCardResult result = JSON.parseObject(path, MakeRoomCardResult.class);
        MakeRoomCardModelCloud modelCloud = new MakeRoomCardModelCloud();
        String url = "http://" + result.getPath() + "/read";
        modelCloud.setUrl(url);
        modelCloud.setBrand(result.getBrand());
        modelCloud.setContent(result.getContent());
        modelCloud.setModel(result.getModel());

        CommonRequest.forActivity(activity).sendMakeRoomCardCloud(url, modelCloud, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                // The card service's reply string is used as the card number for the following
                // guest lookup.
                String result = ((MakeRoomCardModelCloud) responseModel).getResult();
                HouseGuidForCarNoModel guidForCarNoModel = new HouseGuidForCarNoModel();
                guidForCarNoModel.setCardNo(result);
                // Only the reply to this second request reaches the caller, so the caller never
                // sees the raw card service reply.
                CommonRequest.forActivity(activity).sendHouseGuidForCarNo(guidForCarNoModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                        // A null listener is allowed; the result is then dropped without error.
                        if (responseListener != null) {
                            responseListener.onSuccess(requestModel, responseModel);
                        }
                    }

                    @Override
                    public void onError(BaseModel requestModel, JdtException e) {
                        if (responseListener != null) {
                            responseListener.onError(requestModel, e);
                        }
                    }
                });
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                if (responseListener != null) {
                    responseListener.onError(requestModel, e);
                }
            }
        });
    }

    /**
     * 制卡过程
     */
    private void customCardForCloud(MakeRoomCardResult result, final ResponseListener responseListener) {
        MakeRoomCardModelCloud modelCloud = new MakeRoomCardModelCloud();
        // Built the same way as the read URL but ending in /write, and no follow-up lookup is made
        // after the write.
        String url = "http://" + result.getPath() + "/write";
        modelCloud.setUrl(url);
        modelCloud.setBrand(result.getBrand());
        modelCloud.setContent(result.getContent());
        modelCloud.setModel(result.getModel());
        CommonRequest.forActivity(activity).sendMakeRoomCardCloud(url, modelCloud, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                if (responseListener != null) {
                    responseListener.onSuccess(requestModel, responseModel);
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                if (responseListener != null) {
                    responseListener.onError(requestModel, e);
                }
            }
        });
    }

    /**
     * 读卡
     */
    public void readRoomCard(RoomCardSearchOrderModel model, final ResponseListener responseListener) {
        // If no hotel bean is set, the model keeps whatever cloud flag the caller put on it.
        HotelBean hotelBean = JdtConstant.hotelBean;
        if (hotelBean != null) {
            model.setIsCloudHotel(hotelBean.getIsCloudHotel());
        }

        CommonRequest.forActivity(activity).sendRoomCardSearchOrder(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                String result = ((RoomCardSearchOrderModel) responseModel).getResult();
                // The flag is read back from the request model, which holds the value set before
                // sending; only the exact string "1" picks the cloud branch.
                if (TextUtil.contentEquals("1", ((RoomCardSearchOrderModel) requestModel).getIsCloudHotel())) {
                    // In the cloud branch, the caller is notified only after the card read and the
                    // guest lookup both finish.
                    cardReadForCloud(result, responseListener);
                } else {
                    if (responseListener != null) {
                        // In the non-cloud branch, the search-order reply itself is the final
                        // result.
                        responseListener.onSuccess(requestModel, responseModel);
                    }
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                if (responseListener != null) {
                    responseListener.onError(requestModel, e);
                }
            }
        });
    }

    /**
     * 请求制卡数据
     */
    public void startCustomCard(MakeRoomCardModel model, final ResponseListener responseListener) {
        HotelBean hotelBean = JdtConstant.hotelBean;
        if (hotelBean != null) {
            model.setIsCloudHotel(hotelBean.getIsCloudHotel());
        }

        CommonRequest.forActivity(activity).sendMakeRoomCard(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                // The same rule as in readRoomCard: only "1" on the request model leads to a write
                // through the card service.
                if (TextUtil.contentEquals("1", ((MakeRoomCardModel) requestModel).getIsCloudHotel())) {
                    // Unlike the read path, the reply already carries a typed MakeRoomCardResult,
                    // so no JSON parsing is needed here.
                    MakeRoomCardResult result = ((MakeRoomCardModel) responseModel).getResult();
                    customCardForCloud(result, responseListener);
                } else {
                    if (responseListener != null) {
                        responseListener.onSuccess(requestModel, responseModel);
                    }
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                // This handles failures of the first backend request only; failures of the card
                // service write are forwarded inside customCardForCloud.
                if (responseListener != null) {
                    responseListener.onError(requestModel, e);
                }
            }
        });

    }
}
