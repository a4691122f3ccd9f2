/*
 * Runs reads and writes on the GROUP_INFO table through Flowables built by RxJavaUtil.flowable,
 * and reports each outcome to an optional caller-supplied listener. Each data method follows the
 * same path: a FlowableOnSubscribe performs the DAO call and emits a result or an error;
 * bindUntilDestroy ties the Flowable to the owning activity or fragment, if there is one, so that
 * the subscription ends at that owner's DESTROY event; the subscriber then forwards the value or
 * the throwable to the listener. The DAO is read from the shared session in ImConstant.daoSession
 * each time an operation runs. updateGroup and saveGroupList reuse loadGroupById and
 * loadGroupByIds to find stored rows by guid, and copy their ids so that the later write updates
 * those rows instead of inserting new ones.
 */
package com.sm.im.chat.greendao;

import android.text.TextUtils;

import com.sm.im.chat.ImConstant;
import com.sm.im.chat.RxJavaUtil;
import com.sm.im.chat.entity.GroupInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class GroupDaoManager {

    /**
     * An instance from this factory has neither activity nor fragment, so bindUntilDestroy binds
     * nothing.
     */
    public static GroupDaoManager builder() {
        return new GroupDaoManager();
    }

    private GroupDaoManager() {
    }

    /**
     * At most one of these two fields is set, because each private constructor assigns only its
     * own argument; whichever is set decides when subscriptions are ended.
     */
    private RxFragmentActivity activity;
    private RxFragment fragment;

    private GroupDaoManager(RxFragmentActivity activity) {
        this.activity = activity;
    }

    public static GroupDaoManager builder(RxFragmentActivity activity) {
        return new GroupDaoManager(activity);
    }


    private GroupDaoManager(RxFragment fragment) {
        this.fragment = fragment;
    }

    public static GroupDaoManager builder(RxFragment fragment) {
        return new GroupDaoManager(fragment);
    }

    /**
     * The session is looked up on every call rather than cached, so the next operation uses
     * whatever session ImConstant holds at that moment.
     */
    private DaoSession getDaoSession() {
        return ImConstant.daoSession;
    }

    /**
     * compose returns a new Flowable, so the bound one is returned for the subscriptions below.
     * An activity takes precedence over a fragment.
     */
    private Flowable bindUntilDestroy(Flowable flowable) {
        if (activity != null)
                return flowable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            else if (fragment != null)
                return flowable.compose(fragment.bindUntilEvent(FragmentEvent.DESTROY));
        return flowable;
    }

    /**
     * greenDAO save inserts when group has no id (GroupInfoDao.hasKey is false) and updates the
     * row with that id otherwise.
     */
    public void saveGroup(final GroupInfo group, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter emitter) {
                try {
                    getDaoSession().getGroupInfoDao().save(group);
                    // The empty string carries no data; the subscriber only reacts to its arrival
                    // by calling successListener.
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) {
                if (listener != null) {
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * groupIds is pasted verbatim between the parentheses of "GUID in (...)". It must therefore
     * already be a comma-separated list of quoted SQL literals, such as 'a','b', which is the form
     * saveGroupList builds.
     */
    public void loadGroupByIds(final String groupIds, final BaseDaoListener<GroupInfo> listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter emitter) {
                try {
                    // detachAll clears the DAO's identity scope, so the query returns entities
                    // freshly read from the table instead of cached instances that callers may
                    // have changed.
                    getDaoSession().getGroupInfoDao().detachAll();
                    QueryBuilder<GroupInfo> queryBuilder = getDaoSession().getGroupInfoDao().queryBuilder();
                    queryBuilder.where(new WhereCondition.StringCondition(GroupInfoDao.Properties.Guid.columnName + " in (" + groupIds + ")"));
                    List<GroupInfo> list = queryBuilder.list();
                    // When nothing matches, the result is an empty list, and it still reaches
                    // queryListener; only a null list takes the error branch.
                    if (list != null) {
                        emitter.onNext(list);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new NullPointerException("GroupInfo is null"));
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<List<GroupInfo>>() {
            @Override
            public void accept(@NonNull List<GroupInfo> groupInfo) {
                if (listener != null) {
                    listener.queryListener(groupInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * unique() returns null when no row has this guid, and that case is reported as a
     * NullPointerException. updateGroup relies on this exception type to decide that it must
     * insert. The unique index on GUID keeps the number of matches to at most one.
     */
    public void loadGroupById(final String groupId, final BaseDaoListener<GroupInfo> listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter emitter) {
                try {
                    getDaoSession().getGroupInfoDao().detachAll();
                    QueryBuilder<GroupInfo> queryBuilder = getDaoSession().getGroupInfoDao().queryBuilder();
                    // eq binds groupId as a query parameter, unlike the raw text spliced into the
                    // query in loadGroupByIds.
                    queryBuilder.where(GroupInfoDao.Properties.Guid.eq(groupId));
                    GroupInfo groupInfo = queryBuilder.unique();
                    if (groupInfo != null) {
                        emitter.onNext(groupInfo);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new NullPointerException("GroupInfo is null"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<GroupInfo>() {
            @Override
            public void accept(@NonNull GroupInfo groupInfo) {
                if (listener != null) {
                    listener.queryUnique(groupInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }


    /**
     * 获取全部群组
     */
    public void loadMyGroup(final BaseDaoListener<GroupInfo> listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<GroupInfo>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<GroupInfo>> emitter) {
                try {
                    getDaoSession().getGroupInfoDao().detachAll();
                    // Filters on ImConstant.userId as it stands when the query runs, and puts the
                    // newest CREAT_TIME first. Rows whose MY_USER_ID is null never match.
                    List<GroupInfo> list = getDaoSession().getGroupInfoDao().queryBuilder()
                            .where(GroupInfoDao.Properties.MyUserId.eq(ImConstant.userId))
                            .orderDesc(GroupInfoDao.Properties.CreatTime)
                            .list();
                    emitter.onNext(list);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<List<GroupInfo>>() {
            @Override
            public void accept(@NonNull List<GroupInfo> groupInfos) {
                if (listener != null) {
                    listener.queryListener(groupInfos);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * 删除群组
     */
    public void deletGroup(final GroupInfo group, final DaoListener listener) {

        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) {
                try {
                    // delete locates the row by the entity's id, so group should carry the id of a
                    // stored row, for example one returned by a load method.
                    getDaoSession().getGroupInfoDao().delete(group);
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String o) {
                if (listener != null) {
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }


    /***
     * 单个群组更新
     */
    public void updateGroup(final GroupInfo group, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter emitter) {
                try {
                    //查询到群历史,更新
                    loadGroupById(group.getGuid(), new BaseDaoListener<GroupInfo>() {

                        @Override
                        public void queryUnique(GroupInfo groupInfo) {
                            super.queryUnique(groupInfo);
                            // The id of the stored row overwrites whatever id group held, which is
                            // what makes update write to that row.
                            group.setId(groupInfo.getId());
                            getDaoSession().getGroupInfoDao().update(group);
                            emitter.onNext("");
                            emitter.onComplete();
                        }

                        @Override
                        public void errorListener(Throwable error) {
                            // A NullPointerException is how loadGroupById signals that no row has
                            // this guid.
                            if (error instanceof NullPointerException) {
                                //没有找到群历史，创建
                                getDaoSession().getGroupInfoDao().insert(group);
                                emitter.onNext("");
                                emitter.onComplete();
                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) {
                if (listener != null) {
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }


    /***
     * 群列表群组更新
     */
    public void saveGroupList(final List<GroupInfo> groupList, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter subscribe) {
                try {
                    // The loop builds a quoted list. For guids a and o'b it produces
                    // "'a','o''b',"; the substring below then drops the trailing comma.
                    StringBuffer tempStr = new StringBuffer();
                    for (GroupInfo group : groupList
                            ) {
                        tempStr.append("'");
                        // quotes are doubled so the id stays a single SQL literal
                        tempStr.append(String.valueOf(group.getGuid()).replace("'", "''"));
                        tempStr.append("'");
                        tempStr.append(",");
                    }
                    // For an empty groupList the buffer is empty, so substring(0, -1) throws
                    // StringIndexOutOfBoundsException, which the catch turns into onError.
                    loadGroupByIds(tempStr.toString().substring(0, tempStr.toString().length() - 1), new BaseDaoListener<GroupInfo>() {
                        @Override
                        public void queryListener(List<GroupInfo> groupInfos) {
                            super.queryListener(groupInfos);
                            if (groupInfos != null && !groupInfos.isEmpty()) {
                                for (GroupInfo group : groupList
                                        ) {
                                    for (GroupInfo tempGroup : groupInfos) {
                                        // Every incoming group is compared with every stored row,
                                        // so the work grows with the product of the two list
                                        // sizes. TextUtils.equals treats two null guids as equal.
                                        if (TextUtils.equals(group.getGuid(), tempGroup.getGuid())) {
                                            group.setId(tempGroup.getId());
                                        }
                                    }
                                }
                            }
                            // saveInTx writes the whole list in one transaction: groups that
                            // received an id are updated, and the rest are inserted.
                            getDaoSession().getGroupInfoDao().saveInTx(groupList);
                            subscribe.onNext("");
                        }

                        @Override
                        public void errorListener(Throwable error) {
                            if (error instanceof NullPointerException) {
                                //没有找到群历史，创建
                                getDaoSession().getGroupInfoDao().saveInTx(groupList);
                                subscribe.onNext("");
                            }
                        }
                    });
                    subscribe.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscribe.onError(e);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) {
                if (listener != null) {
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if (listener != null) {
                    listener.errorListener(throwable);
                }
            }
        });
    }


}
