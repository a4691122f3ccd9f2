/*
 * Runs greenDAO reads and writes on the message table inside RxJava Flowables and reports each
 * outcome to a BaseDaoListener. Each public operation puts its database work in a
 * FlowableOnSubscribe built through RxJavaUtil.flowable. It then ties the stream to the owning
 * activity's or fragment's DESTROY event through bindUntilDestroy and subscribes at once. The
 * emitted item goes to successListener, queryListener or queryUnique, and any error goes to
 * errorListener. Every operation goes through the static DaoSession in ImConstant, which must be
 * set before the first call. saveMessage and saveMessageList look rows up by GUID before saving,
 * so existing rows keep their ids and are updated instead of duplicated.
 */
package com.sm.im.chat.greendao;

import android.text.TextUtils;
import android.util.Log;

import com.sm.im.chat.ImConstant;
import com.sm.im.chat.RxJavaUtil;
import com.sm.im.chat.entity.Message;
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
 * Instances come only from the three builder methods. Each instance holds at most one lifecycle
 * owner and no database state of its own, apart from the emptyMsg sentinel.
 */
public class MdaoManager {
    /**
     * Set only by the activity constructor. bindUntilDestroy checks it before fragment.
     */
    private RxFragmentActivity activity;
    /**
     * Set only by the fragment constructor, so at most one of activity and fragment is ever
     * non-null.
     */
    private RxFragment fragment;
    /**
     * Sentinel that loadMsgByGuid emits for "no row found". saveMessage compares against it by
     * reference, which works because both use the same instance's field.
     */
    public Message emptyMsg = new Message();

    private MdaoManager(RxFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Every stream started through the returned manager stops when this activity reaches DESTROY.
     */
    public static MdaoManager builder(RxFragmentActivity activity) {
        return new MdaoManager(activity);
    }

    /**
     * Reads the static on every call, so a session assigned later is picked up. If it is still
     * null, the DAO call throws inside each operation's try block and the error reaches
     * errorListener.
     */
    private DaoSession getDaoSession() {
        return ImConstant.daoSession;
    }

    /**
     * rxlifecycle's bindUntilEvent ends the stream when the event fires, so no listener callback
     * runs after the owner is destroyed. With neither owner set (no-argument builder), the stream
     * is returned unbound and runs until it terminates by itself.
     */
    private Flowable bindUntilDestroy(Flowable flowable) {
        if (activity != null) {
            return flowable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        } else if (fragment != null) {
            return flowable.compose(fragment.bindUntilEvent(FragmentEvent.DESTROY));
        }
        return flowable;
    }

    /**
     * Deletes the given entities by key in one greenDAO transaction, so either all of them are
     * removed or the error goes to errorListener.
     */
    public void delectMsgList(final List<Message> messageList,final BaseDaoListener listener){
        Flowable flowable= RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    getDaoSession().getMessageDao().deleteInTx(messageList);
                    // The empty string is a dummy item. The subscribe call below registers only an
                    // item consumer and an error consumer, with no completion action, so without
                    // an onNext successListener would never fire.
                    e.onNext("");
                    e.onComplete();
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });

        flowable = bindUntilDestroy(flowable);
        // The Disposable returned by subscribe is dropped. The lifecycle binding is the only thing
        // that can end the stream early.
        flowable.subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) {
                if(listener!=null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Deletes one entity by its key and reports through successListener or errorListener, like the
     * list variant.
     */
    public void deletMessage(final Message message,final BaseDaoListener listener ){
        Flowable flowable= RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    getDaoSession().getMessageDao().delete(message);
                    e.onNext("");
                    e.onComplete();
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });

        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                if(listener!=null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Removes every row of one chat with a single query-built DELETE, without loading the rows
     * first.
     */
    public void deletMsgByChatId(final String chatId,final BaseDaoListener listener){
        Flowable flowable= RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    QueryBuilder<Message> queryBuilder=getDaoSession().getMessageDao().queryBuilder();
                    queryBuilder.where(MessageDao.Properties.ChatId.eq(chatId));
                    // executeDeleteWithoutDetachingEntities deletes at the SQL level and leaves
                    // cached Message objects in the DAO identity scope. The load methods call
                    // detachAll first, so those stale objects are not handed back.
                    queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                    e.onNext("");
                    e.onComplete();
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });

        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                if(listener!=null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Pages through a chat's history, newest first. For example, with loadNum 20 and creatTime 0
     * it returns the 20 newest messages. Passing the creatTime of the oldest message received
     * returns the next 20 older ones, and an empty list means there is nothing older.
     */
    public void loadMsgByChatId(final String chatId,final  int loadNum,final  long creatTime,final BaseDaoListener<Message> listener){
        Flowable flowable= RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter e) {
                try {
                    // Clears the identity scope so the query builds fresh objects from current
                    // rows. Rows changed by the raw SQL updates or the bulk delete in this class
                    // would otherwise come back as outdated cached instances.
                    getDaoSession().getMessageDao().detachAll();
                    QueryBuilder<Message> queryBuilder=getDaoSession().getMessageDao().queryBuilder();
                    // A creatTime of zero or below means "no cursor": only the chat filter
                    // applies.
                    if(creatTime<=0){
                        queryBuilder.where(MessageDao.Properties.ChatId.eq(chatId));
                    }else {
                        // The strict less-than skips the cursor message itself, but it also skips
                        // any other message stored with exactly the same creatTime.
                        queryBuilder.where(MessageDao.Properties.ChatId.eq(chatId),MessageDao.Properties.CreatTime.lt(creatTime));
                    }
                    queryBuilder.orderDesc(MessageDao.Properties.CreatTime);
                    // Applied after the descending order, so the limit keeps the newest loadNum
                    // rows below the cursor.
                    queryBuilder.limit(loadNum);
                    e.onNext(queryBuilder.list());
                    e.onComplete();
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);

        flowable.subscribe(new Consumer<List<Message>>()
        {
            @Override
            public void accept(@NonNull List<Message> messageList) {
                if(listener!=null){
                    listener.queryListener(messageList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Delivers the single message with this GUID through queryUnique, or emptyMsg when none
     * exists.
     */
    public void loadMsgByGuid(final String guid,final BaseDaoListener listener){
        Flowable flowable= RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter e) {
                try {
                    getDaoSession().getMessageDao().detachAll();
                    QueryBuilder<Message> queryBuilder=getDaoSession().getMessageDao().queryBuilder();
                    queryBuilder.where(MessageDao.Properties.Guid.eq(guid));
                    queryBuilder.orderDesc(MessageDao.Properties.CreatTime);
                    // greenDAO's unique() returns null when nothing matches and throws when more
                    // than one row matches. In the throwing case the exception lands in
                    // errorListener.
                    Message message=queryBuilder.unique();
                    // RxJava 2 rejects null items, so a missing row is sent as the emptyMsg
                    // sentinel. Callers check for it by reference instead of checking for null.
                    if( message==null &&listener!=null){
                        e.onNext(emptyMsg);
                        e.onComplete();
                    }else {
                        e.onNext(message);
                        e.onComplete();
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<Message>() {
            @Override
            public void accept(@NonNull Message message) {
                if(listener!=null){
                    listener.queryUnique(message);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }
    /**
     * guids is pasted into the SQL as-is, so it must already be a comma-separated list of quoted
     * literals, such as 'a1','b2'. The matches are delivered through queryListener in no
     * particular order.
     */
    public void loadMsgByGuids(final String guids,final BaseDaoListener listener){
        Flowable flowable= RxJavaUtil.flowable(new FlowableOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<Message>> e) {
                try {
                    getDaoSession().getMessageDao().detachAll();
                    QueryBuilder<Message> queryBuilder=getDaoSession().getMessageDao().queryBuilder();
                    // The condition text is raw SQL, not a bound parameter. saveMessageList
                    // doubles single quotes in each GUID before building this string.
                    queryBuilder.where(new WhereCondition.StringCondition(MessageDao.Properties.Guid.columnName+ " in (" +
                            ""+guids+")"));
                    List<Message> messageList=queryBuilder.list();
                    if(messageList!=null){
                        e.onNext(messageList);
                    }else {
                        // saveMessageList reads a NullPointerException here as "no stored rows"
                        // and saves the list unchanged. The onComplete that follows is ignored
                        // because the stream has already ended with an error.
                        e.onError(new NullPointerException("GroupInfo is null"));
                    }
                    e.onComplete();
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);

        flowable.subscribe(new Consumer<List<Message>>() {
            @Override
            public void accept(@NonNull List<Message> messageList) {
                if(listener!=null){
                    listener.queryListener(messageList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }
    /**
     * Returns every message of the chat whose LocalIsRead equals Message.LOCAL_UNREAD, newest
     * first, with no limit.
     */
    public void loadUnReadByChatId(final String chatId,final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter e) {
                try {
                    getDaoSession().getMessageDao().detachAll();
                    QueryBuilder<Message> queryBuilder = getDaoSession().getMessageDao().queryBuilder();
                    queryBuilder.where(MessageDao.Properties.ChatId.eq(chatId),MessageDao.Properties.LocalIsRead.eq(Message.LOCAL_UNREAD));
                    queryBuilder.orderDesc(MessageDao.Properties.CreatTime);
                    e.onNext(queryBuilder.list());
                    e.onComplete();
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);

        flowable.subscribe(new Consumer<List<Message>>() {
            @Override
            public void accept(@NonNull List<Message> group) {
                if(listener!=null){
                    listener.queryListener(group);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Inserts the message, or updates it when a row with the same GUID already exists. Only the
     * save itself is reported to listener.
     */
    public void saveMessage(final Message message,final BaseDaoListener listener){
        try {
            // Only queryUnique is overridden, so the save is started only after a successful
            // lookup. If the lookup fails, the outer listener is never called from here.
            loadMsgByGuid(message.getGuid(),new BaseDaoListener<Message>() {
                @Override
                public void queryUnique(Message queryMsg) {
                    // reuse the stored row's id so save() updates instead of inserting a duplicate
                    if(queryMsg!=emptyMsg){
                        Log.e("message","message 当前查到不为空 id:"+message.getId());
                        // For example, if the stored row for this GUID has id 42, the incoming
                        // message takes id 42 and save() rewrites that row.
                        message.setId(queryMsg.getId());
                    }
                    // The save stream is created inside the lookup callback, so the lookup and the
                    // save always run in that order for this message.
                    Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe() {
                        @Override
                        public void subscribe(@NonNull FlowableEmitter e) {
                            try {
                                // greenDAO save() updates when the entity has a key and inserts
                                // when it does not. That is why the id copied above decides
                                // between update and insert.
                                getDaoSession().getMessageDao().save(message);
                                e.onNext("");
                                e.onComplete();
                            }  catch (Exception ex){
                                ex.printStackTrace();
                                e.onError(ex);
                            }
                        }
                    });
                    flowable = bindUntilDestroy(flowable);
                    flowable.subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String s) {
                            if(listener!=null){
                                listener.successListener();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            if(listener!=null){
                                listener.errorListener(throwable);
                            }
                        }
                    });
                }
            });

        }catch (Exception ex){
            // Catches only exceptions thrown synchronously, such as a null message at getGuid.
            // They are printed, and no listener method is called.
            ex.printStackTrace();

        }

    }

    /**
     * Saves a batch in one transaction, reusing stored ids for GUIDs already present so those rows
     * are updated rather than duplicated.
     */
    public void saveMessageList(final List<Message> messageList, final BaseDaoListener listener) {
        Flowable flowable=RxJavaUtil.flowable(new FlowableOnSubscribe() {
            @Override
            public void subscribe(@NonNull FlowableEmitter e) {
                try {
                    StringBuffer buffer=new StringBuffer();
                    // Builds the literal list for loadMsgByGuids. For GUIDs A and O'B the buffer
                    // becomes 'A','O''B', (doubling the quote keeps it inside the SQL literal). A
                    // null GUID becomes the text 'null'.
                    for(Message message:messageList){
                        buffer.append("'");
                        buffer.append(String.valueOf(message.getGuid()).replace("'", "''"));
                        buffer.append("'");
                        buffer.append(",");
                    }
                    // substring drops the trailing comma. For an empty list the buffer is empty,
                    // so substring(0, -1) throws, and the catch below sends the error to
                    // errorListener.
                    loadMsgByGuids(buffer.toString().substring(0,buffer.toString().length()-1),new BaseDaoListener<Message>() {
                        @Override
                        public void queryListener(List<Message> list) {
                            // Compares every pair, so the cost grows with the list size times the
                            // number of matches. Messages without a stored match keep their own
                            // id.
                            if(list!=null&&!list.isEmpty()){
                                for(Message message:messageList){
                                    for (Message msg:list){
                                        if(TextUtils.equals(message.getGuid(),msg.getGuid())){
                                            message.setId(msg.getId());
                                        }
                                    }
                                }
                            }
                            // Writes the whole list in one transaction and then ends the outer
                            // stream through its emitter, which the inner callback captured.
                            getDaoSession().getMessageDao().saveInTx(messageList);
                            e.onNext("");
                            e.onComplete();
                        }
                        @Override
                        public void errorListener(Throwable throwable) {
                            // Only a NullPointerException, the "nothing found" signal from
                            // loadMsgByGuids, falls back to saving the list as given. Other error
                            // types send nothing to the outer stream from here.
                            if(throwable instanceof NullPointerException){
                                getDaoSession().getMessageDao().saveInTx(messageList);
                                e.onNext("");
                                e.onComplete();
                            }
                        }
                    });
                }  catch (Exception ex){
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                if(listener!=null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Marks every message of a chat as read in one UPDATE.
     */
    public void updateUnReadForChatId(final String chatId,final BaseDaoListener listener){
        Flowable flowable=RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    // The table name is written literally, and chatId is passed as a bound
                    // parameter. The statement bypasses the DAO, so cached Message objects keep
                    // their old LocalIsRead until a load calls detachAll.
                    String sql = "update " + "MESSAGE" + " set " + MessageDao.Properties.LocalIsRead.columnName + " = 1" + " where " + MessageDao.Properties.ChatId.columnName + " = ?";
                    getDaoSession().getDatabase().execSQL(sql, new Object[]{chatId});
                    e.onNext("");
                    e.onComplete();
                }catch (Exception ex){
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                if(listener!=null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }

    /**
     * Marks the voice flag of the message with this GUID as read, using the same raw-SQL approach
     * as updateUnReadForChatId.
     */
    public void updateVoiceUnReadForGuid(final String guid,final BaseDaoListener listener){
        Flowable flowable=RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    // The GUID is bound as a parameter, so quotes in it need no escaping. Rows
                    // matching no GUID leave the table unchanged, and success is still reported.
                    String sql = "update " + "MESSAGE" + " set " + MessageDao.Properties.LocalVoiceIsRead.columnName + " = 1" + " where " + MessageDao.Properties.Guid.columnName + " = ?";
                    getDaoSession().getDatabase().execSQL(sql, new Object[]{guid});
                    e.onNext("");
                    e.onComplete();
                }catch (Exception ex){
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });

        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                if(listener!=null){
                    listener.successListener();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                if(listener!=null){
                    listener.errorListener(throwable);
                }
            }
        });
    }
    /**
     * Used by the fragment builder. The stream then ends on the fragment's DESTROY event, because
     * activity stays null.
     */
    private MdaoManager(RxFragment fragment) {
        this.fragment = fragment;
    }

    public static MdaoManager builder(RxFragment fragment) {
        return new MdaoManager(fragment);
    }

    /**
     * Yields a manager with no lifecycle owner, whose streams are never cut short by a DESTROY
     * event.
     */
    public static MdaoManager builder() {
        return new MdaoManager();
    }

    private MdaoManager() {}
}
