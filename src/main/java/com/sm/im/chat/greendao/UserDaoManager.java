/*
 * Reads and writes MessageUser rows through the greenDAO session in ImConstant.daoSession, and
 * treats rows with a null CsId and rows with a non-null CsId as two separate groups. Each public
 * operation runs its database work inside a Flowable built by RxJavaUtil. When builder received an
 * activity or fragment, that stream is bound to its DESTROY event. Results go to a
 * BaseDaoListener: successListener after writes, queryUnique or queryListener after reads, and
 * errorListener on failure. Saves are upserts: saveUser and saveUserList first look up stored rows
 * by userId and copy their primary key onto the incoming objects, so that save or saveInTx updates
 * those rows. Reads call detachAll before querying, so the entities they return are loaded from
 * the table.
 */
package com.sm.im.chat.greendao;

import android.text.TextUtils;
import android.util.Log;

import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.RxJavaUtil;
import com.sm.im.chat.entity.MessageUser;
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

/**
 * 增删改查 成员(客户、坐席)数据库表
 */
public class UserDaoManager {

    /**
     * At most one of these is set, chosen by the builder overload. When both are null, streams are
     * never tied to a lifecycle and run until they finish.
     */
    private RxFragment fragment;
    private RxFragmentActivity activity;

    /**
     * Sentinel that loadByUserId emits in place of null when no row matches, since a Flowable
     * cannot emit null. saveUser checks for it by reference, which works only because both methods
     * share this instance's field. A new manager has a different sentinel object.
     */
    public MessageUser emptyUser = new MessageUser();

    private UserDaoManager(){

    }

    /**
     * The manager built here has no lifecycle owner, so its streams are not disposed when a screen
     * is destroyed.
     */
    public static UserDaoManager builder(){
        return new UserDaoManager();
    }

    //指定调用的绑定fragment的生命周期来取消rxJava定时资源释放
    private UserDaoManager(RxFragment fragment){
        // Streams from this manager end at the fragment's DESTROY event; the listener is not
        // called after that.
        this.fragment = fragment;
    }
    public static UserDaoManager builder(RxFragment fragment){
        return new UserDaoManager(fragment);
    }
    //指定调用的绑定activity的生命周期来取消rxJava定时资源释放
    private UserDaoManager(RxFragmentActivity activity){
        // Streams from this manager end at the activity's DESTROY event.
        this.activity = activity;
    }
    public static UserDaoManager builder(RxFragmentActivity activity){
        return new UserDaoManager(activity);
    }

    /**
     * Every query reads this static session on use. If it is still null, the NullPointerException
     * is raised inside a stream's try block and reaches errorListener.
     */
    private DaoSession getDaoSession(){
        return ImConstant.daoSession;
    }

    /**
     * Returns the stream bound to the DESTROY event of the activity, or of the fragment when no
     * activity is set, or the stream itself when neither is set.
     */
    private Flowable bindUntilDestroy(Flowable flowable){
        // The activity wins when both fields are set. The cast to String is only there to satisfy
        // the generic signature of the raw Flowable.
        if(this.activity != null){
            return flowable.compose(this.activity.<String>bindUntilEvent(ActivityEvent.DESTROY));
        }else if(this.fragment != null){
            return flowable.compose(this.fragment.<String>bindUntilEvent(FragmentEvent.DESTROY));
        }
        return flowable;
    }

    /**
     * 保存或更新用户，客户+坐席
     * @param user
     * @param listener
     */
    public void saveUser(final MessageUser user, final BaseDaoListener listener){
        // A null user returns at once and the listener is never called.
        if(user == null) return;
        try {
            // Only queryUnique is overridden here. If the lookup fails, the inherited
            // errorListener of this inner listener runs, the save below never happens, and the
            // caller's listener is not told.
            loadByUserId(user.getUserId(), new BaseDaoListener<MessageUser>(){
                @Override
                public void queryUnique(MessageUser userTemp) {
                    // This compares references, not contents. Example: if userId "u1" is already
                    // stored with id 7, the copied id 7 makes the save below update row 7 instead
                    // of inserting a second row for "u1".
                    if(userTemp != emptyUser){
                        Log.e("UserDaoManager", "user 当前查到不为空 id:" + user.getId());
                        //更新时，设置id
                        user.setId(userTemp.getId());
                    }
                    // The update time is set on both insert and update paths, before the write is
                    // scheduled.
                    user.setUpdateTime(ImUtil.getCurrentTime());

                    Flowable<String> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>(){
                        @Override
                        public void subscribe(@NonNull FlowableEmitter<String> emitter) {
                            try {
                                // greenDAO's save inserts when the entity key is null and updates
                                // the row with that key otherwise, so the id copied above decides
                                // which happens.
                                getDaoSession().getMessageUserDao().save(user);
                                // The empty string only signals success; its value is never read.
                                emitter.onNext("");
                                emitter.onComplete();
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }

                        }
                    });
                    // bindUntilDestroy itself returns the stream unchanged when no owner is set,
                    // so this check only skips a call.
                    if(activity != null || fragment != null) {
                        flowable = bindUntilDestroy(flowable);
                    }
                    flowable.subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String str) {
                            if(listener != null){
                                listener.successListener();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            if(listener != null){
                                listener.errorListener(throwable);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // This catches only exceptions thrown while setting up the lookup. Failures inside the
            // streams arrive through errorListener instead.
            e.printStackTrace();
        }

    }

    /**
     * 保存或更新用户，客户+坐席
     * @param userList
     * @param listener
     */
    public void saveUserList(final List<MessageUser> userList, final BaseDaoListener listener){
        // All users are matched in one IN query and written in one transaction, rather than one
        // lookup per user as in saveUser.
        Flowable<String> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) {
                try {
                    // For a null or empty list the stream emits nothing and never completes, so
                    // neither successListener nor errorListener is called.
                    if(userList == null || userList.isEmpty())
                        return;
                    // This builds quoted SQL literals for the IN clause. Example: ids a1 and o'b
                    // give "'a1','o''b',"; doubling the quote keeps it inside the literal.
                    StringBuffer sb = new StringBuffer();
                    for(MessageUser user : userList){
                        sb.append("'");
                        sb.append(String.valueOf(user.getUserId()).replace("'", "''"));
                        sb.append("'");
                        sb.append(",");

                        // Every user gets the current time before the lookup, whether it is later
                        // inserted or updated.
                        user.setUpdateTime(ImUtil.getCurrentTime());
                    }
                    // The substring drops the trailing comma, so "'a1','o''b'," becomes
                    // "'a1','o''b'". loadByUserIds pastes this text verbatim into the IN clause.
                    loadByUserIds(sb.toString().substring(0, sb.toString().length() - 1), new BaseDaoListener<MessageUser>(){
                        @Override
                        public void queryListener(List<MessageUser> userListTemp) {
                            // This is a nested scan over incoming and stored rows. Each incoming
                            // user whose userId matches a stored row takes that row's id. Users
                            // with no match keep their current id, so save inserts them when it is
                            // null.
                            if(userListTemp != null && !userListTemp.isEmpty()){
                                for(MessageUser user : userList){
                                    for(MessageUser userTemp : userListTemp){
                                        if(TextUtils.equals(user.getUserId(), userTemp.getUserId())){
                                            user.setId(userTemp.getId());
                                        }
                                    }
                                }
                            }
                            // saveInTx writes the whole list in one transaction, inserting or
                            // updating each entity by its key, just as save does for one.
                            getDaoSession().getMessageUserDao().saveInTx(userList);
                            emitter.onNext("");
                        }

                        @Override
                        public void errorListener(Throwable t) {
                            // Only a NullPointerException leads to saving without the copied ids.
                            // loadByUserIds raises one itself when its query returns null. Any
                            // other error means nothing is saved and no value is emitted from
                            // here.
                            if(t instanceof NullPointerException){
                                getDaoSession().getMessageUserDao().saveInTx(userList);
                                emitter.onNext("");
                            }
                        }
                    });

                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String str) {
                if(listener != null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * 根据USER_ID进行查询
     * @param userId
     */
    public void loadByUserId(final String userId, final BaseDaoListener<MessageUser> listener) {
        // The stream emits exactly one value, the stored row or the sentinel, and then completes.
        // It feeds listener.queryUnique.
        Flowable<MessageUser> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<MessageUser>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<MessageUser> emitter) {
                try {
                    // detachAll clears the DAO's identity scope. Without it, unique() could return
                    // a cached entity that does not reflect the current row.
                    getDaoSession().getMessageUserDao().detachAll();
                    QueryBuilder queryBuilder = getDaoSession().getMessageUserDao().queryBuilder();
                    queryBuilder.where(MessageUserDao.Properties.UserId.eq(userId));
                    // greenDAO's unique() returns null when no row matches and throws when more
                    // than one does. That exception goes to errorListener.
                    MessageUser userUnique = (MessageUser)queryBuilder.unique();

                    // The sentinel is used only when a listener exists to receive it. saveUser
                    // always passes a listener, so it always gets either a row or emptyUser.
                    if(userUnique == null && listener != null){
                        emitter.onNext(emptyUser);
                        emitter.onComplete();
                    }else {
                        emitter.onNext(userUnique);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }

        flowable.subscribe(new Consumer<MessageUser>() {
            @Override
            public void accept(@NonNull MessageUser user) {
                if(listener != null){
                    listener.queryUnique(user);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });

    }


    /**
     * 根据USER_ID进行批量查询
     * @param userIds
     * @param listener
     */
    public void loadByUserIds(String userIds, final BaseDaoListener listener) {
        // userIds must already be comma-separated SQL literals, as saveUserList builds them (for
        // example "'a','b'"). They are inserted into the condition without binding.
        Flowable<List<MessageUser>> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<MessageUser>>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<MessageUser>> emitter) {
                try {
                    getDaoSession().getMessageUserDao().detachAll();
                    QueryBuilder queryBuilder = getDaoSession().getMessageUserDao().queryBuilder();
                    // A StringCondition is used because the IN list is given as one pre-built
                    // string rather than as separate values to bind.
                    queryBuilder.where(new WhereCondition.StringCondition(MessageUserDao.Properties.UserId.columnName + " in (" + userIds + ")"));
                    List<MessageUser> userList = queryBuilder.list();
                    if(userList != null){
                        emitter.onNext(userList);
                        emitter.onComplete();
                    }else{
                        // saveUserList's errorListener depends on this exception being a
                        // NullPointerException to fall back to saving without ids.
                        emitter.onError(new NullPointerException("GroupInfo is null"));
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }
        flowable.subscribe(new Consumer<List<MessageUser>>() {
            @Override
            public void accept(@NonNull List<MessageUser> userList) {
                if(listener != null){
                    listener.queryListener(userList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });

    }



    /**
     * 根据 企业Id 加载坐席
     */
    public void loadEmployee(final BaseDaoListener<MessageUser> listener, final String csId) {
        // Returns every row whose CsId equals csId through queryListener. An empty result is
        // delivered as an empty list, not as an error.
        Flowable<List<MessageUser>> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<MessageUser>>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<MessageUser>> emitter) {
                try {
                    getDaoSession().getMessageUserDao().detachAll();
                    QueryBuilder<MessageUser> queryBuilder = getDaoSession().getMessageUserDao().queryBuilder();
                    // eq binds csId as a parameter. With a null csId the condition becomes "=
                    // NULL", which no row satisfies in SQL, so nothing is returned.
                    queryBuilder.where(MessageUserDao.Properties.CsId.eq(csId));

                    // Rows with larger OnlineSt values come first. Ties keep whatever order SQLite
                    // returns.
                    queryBuilder.orderDesc(MessageUserDao.Properties.OnlineSt);

                    List<MessageUser> userList = queryBuilder.list();
                    if(userList != null){
                        emitter.onNext(userList);
                        emitter.onComplete();
                    }else{
                        emitter.onError(new NullPointerException("GroupInfo is null"));
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }

        flowable.subscribe(new Consumer<List<MessageUser>>() {
            @Override
            public void accept(@NonNull List<MessageUser> user) {
                if(listener != null){
                    listener.queryListener(user);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * 加载所有客户（CS_ID 为空）
     */
    public void loadGuest(final BaseDaoListener<MessageUser> listener) {
        // Returns all rows whose CsId is null, with no ordering, through queryListener. These are
        // the same rows that clearGuest deletes.
        Flowable<List<MessageUser>> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<MessageUser>>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<MessageUser>> emitter) {
                try {
                    getDaoSession().getMessageUserDao().detachAll();
                    QueryBuilder<MessageUser> queryBuilder = getDaoSession().getMessageUserDao().queryBuilder();
                    queryBuilder.where(MessageUserDao.Properties.CsId.isNull());
                    List<MessageUser> userList = queryBuilder.list();
                    if(userList != null){
                        emitter.onNext(userList);
                    }else{
                        emitter.onError(new NullPointerException("GroupInfo is null"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                // Completion runs on every path, including after onError. Once the emitter has
                // terminated, RxJava ignores the later signal, so the listener sees only the
                // error.
                emitter.onComplete();
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }

        flowable.subscribe(new Consumer<List<MessageUser>>() {
            @Override
            public void accept(@NonNull List<MessageUser> user) {
                if(listener != null){
                    listener.queryListener(user);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * 根据关键字，对坐席数据进行模糊查询，包括：用户昵称、手机号、部门、职位
     * @param key
     * @param listener
     */
    public void loadUserByKey(final String key, final BaseDaoListener<MessageUser> listener) {
        // An empty key returns without any callback. A null key throws a NullPointerException
        // here, on the caller's thread, before any stream exists.
        if(key.isEmpty()){
            return;
        }
        Flowable<List<MessageUser>> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<MessageUser>>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<MessageUser>> emitter) {
                try {
                    getDaoSession().getMessageUserDao().detachAll();
                    QueryBuilder<MessageUser> queryBuilder = getDaoSession().getMessageUserDao().queryBuilder();


                    // Example: key "138" becomes "%138%". The same pattern is bound, in order, to
                    // each of the four ? placeholders below, so a row matches if any one of the
                    // four columns contains "138". A % or _ typed in the key also acts as a LIKE
                    // wildcard.
                    String like = "%" + key + "%";
                    StringBuffer sc = new StringBuffer();
                    sc.append("( ");
                    sc.append(MessageUserDao.Properties.Lxdh.columnName + " like ?");
                    sc.append(" or ");
                    sc.append(MessageUserDao.Properties.UserName.columnName + " like ?");
                    sc.append(" or ");
                    sc.append(MessageUserDao.Properties.Zhiwei.columnName + " like ?");
                    sc.append(" or ");
                    sc.append(MessageUserDao.Properties.DeptName.columnName + " like ?");
                    // The parentheses group the four ORs, so the isNotNull condition added below
                    // applies to the whole group.
                    sc.append(") ");
                    WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition(sc.toString(), like, like, like, like);

                    // greenDAO joins several where conditions with AND. Only rows with a CsId are
                    // searched, so rows with a null CsId never match.
                    queryBuilder.where(MessageUserDao.Properties.CsId.isNotNull(),stringCondition);

                    List<MessageUser> userList = queryBuilder.list();
                    if(userList != null){
                        emitter.onNext(userList);
                        emitter.onComplete();
                    }else{
                        emitter.onError(new NullPointerException("GroupInfo is null"));
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }

        flowable.subscribe(new Consumer<List<MessageUser>>() {
            @Override
            public void accept(@NonNull List<MessageUser> user) {
                if(listener != null){
                    listener.queryListener(user);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * 删除所有坐席数据
     */
    public void clearEmployee(final BaseDaoListener<MessageUser> listener){
        // Deletes every row with a non-null CsId in one raw SQL statement. This leaves the rows
        // that loadGuest reads.
        Flowable<String> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) {
                try {
                    StringBuffer sc = new StringBuffer();
                    // The table name is written out here, while the column name comes from the DAO
                    // properties. The statement reads "DELETE   from MESSAGE_USER where <CsId
                    // column> is not null".
                    sc.append("DELETE  ");
                    sc.append(" from MESSAGE_USER where ");
                    sc.append(MessageUserDao.Properties.CsId.columnName);
                    sc.append(" is not null");

                    // execSQL runs directly on the database, not through the DAO. The read methods
                    // call detachAll before querying, so they do not return cached entities for
                    // deleted rows.
                    getDaoSession().getDatabase().execSQL(sc.toString());
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }

        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String str) {
                if(listener != null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * 删除所有客户数据
     */
    public void clearGuest(final BaseDaoListener<MessageUser> listener){
        // The counterpart of clearEmployee: it deletes the rows with a null CsId. Running both
        // empties the table.
        Flowable<String> flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>(){
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) {
                try {
                    StringBuffer sc = new StringBuffer();
                    sc.append("delete ");
                    sc.append(" from MESSAGE_USER where ");
                    sc.append(MessageUserDao.Properties.CsId.columnName);
                    sc.append(" is null ");

                    // Like clearEmployee, this bypasses the DAO. On success, successListener is
                    // called once with no count of deleted rows.
                    getDaoSession().getDatabase().execSQL(sc.toString());
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        if(activity != null || fragment != null) {
            flowable = bindUntilDestroy(flowable);
        }

        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String str) {
                if(listener != null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener != null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

}
