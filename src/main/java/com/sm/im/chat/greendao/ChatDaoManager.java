package com.sm.im.chat.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import com.sm.im.chat.ImConstant;
import com.sm.im.chat.RxJavaUtil;
import com.sm.im.chat.entity.Chat;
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
 * 会话(CHAT 表)的数据库操作，在 RxJavaUtil 的 flowable 中执行，结果回调给 listener(可为空)
 */
public class ChatDaoManager {
    /**
     * 查不到会话时返回的占位对象，按引用比较
     */
    public static Chat emptyChat = new Chat();

    private RxFragmentActivity activity;
    private RxFragment fragment;

    private ChatDaoManager() {
    }

    private ChatDaoManager(RxFragmentActivity activity) {
        this.activity = activity;
    }

    private ChatDaoManager(RxFragment fragment) {
        this.fragment = fragment;
    }

    public static ChatDaoManager builder() {
        return new ChatDaoManager();
    }

    public static ChatDaoManager builder(RxFragmentActivity activity) {
        return new ChatDaoManager(activity);
    }

    public static ChatDaoManager builder(RxFragment fragment) {
        return new ChatDaoManager(fragment);
    }

    private DaoSession getDaoSession() {
        return ImConstant.daoSession;
    }

    private Flowable bindUntilDestroy(Flowable flowable) {
        if (activity != null) {
            return flowable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        } else if (fragment != null) {
            return flowable.compose(fragment.bindUntilEvent(FragmentEvent.DESTROY));
        }
        return flowable;
    }

    private void subscribeSuccess(Flowable flowable, final DaoListener listener) {
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                if (listener != null) {
                    listener.successListener(s);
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

    private void subscribeList(Flowable flowable, final BaseDaoListener listener) {
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<List<Chat>>() {
            @Override
            public void accept(@NonNull List<Chat> chats) {
                if (listener != null) {
                    listener.queryListener(chats);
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
     * 当前用户的会话中 chatId 对应的一条，没有时为 null
     */
    private Chat queryChat(String chatId) {
        getDaoSession().getChatDao().detachAll();
        QueryBuilder<Chat> queryBuilder = getDaoSession().getChatDao().queryBuilder();
        queryBuilder.where(ChatDao.Properties.ChatId.eq(chatId), ChatDao.Properties.MyUserId.eq(ImConstant.userId));
        List<Chat> list = queryBuilder.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 按 chatId 查会话，查不到时回调 emptyChat
     */
    public void loadChat(final String chatId, final BaseDaoListener<Chat> listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<Chat>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<Chat> e) {
                try {
                    Chat chat = queryChat(chatId);
                    e.onNext(chat == null ? emptyChat : chat);
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        flowable = bindUntilDestroy(flowable);
        flowable.subscribe(new Consumer<Chat>() {
            @Override
            public void accept(@NonNull Chat chat) {
                if (listener != null) {
                    listener.queryUnique(chat);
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
     * chatIds 为带引号、逗号分隔的 id 列表，如 'a','b'
     */
    public void loadChatsForIds(final String chatIds, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<Chat>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<Chat>> e) {
                try {
                    getDaoSession().getChatDao().detachAll();
                    QueryBuilder<Chat> queryBuilder = getDaoSession().getChatDao().queryBuilder();
                    queryBuilder.where(new WhereCondition.StringCondition(ChatDao.Properties.ChatId.columnName + " in (" + chatIds + ")"));
                    e.onNext(queryBuilder.list());
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        subscribeList(flowable, listener);
    }

    /**
     * 当前用户的全部会话，最近的在前
     */
    public void loadMyChats(final BaseDaoListener<Chat> listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<List<Chat>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<Chat>> e) {
                try {
                    getDaoSession().getChatDao().detachAll();
                    List<Chat> list = getDaoSession().getChatDao().queryBuilder()
                            .where(ChatDao.Properties.MyUserId.eq(ImConstant.userId))
                            .orderDesc(ChatDao.Properties.CreatTime)
                            .list();
                    e.onNext(list);
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        subscribeList(flowable, listener);
    }

    /**
     * 保存会话：已有同 chatId 的会话时更新那一条，否则新增
     */
    public void saveChat(final Chat chat, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    Chat stored = queryChat(chat.getChatId());
                    if (stored != null) {
                        chat.setId(stored.getId());
                    }
                    getDaoSession().getChatDao().save(chat);
                    e.onNext("");
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        subscribeSuccess(flowable, listener);
    }

    /**
     * 收到消息后保存会话：未读数在已存的未读数上加 count，新会话的未读数为 count；
     * 新会话没有名称、头像时沿用已存的
     */
    public void reciveChatSave(final Chat chat, final int count, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    Chat stored = queryChat(chat.getChatId());
                    if (stored != null) {
                        chat.setId(stored.getId());
                        chat.setUnReadCount(stored.getUnReadCount() + count);
                        if (TextUtils.isEmpty(chat.getChatName())) {
                            chat.setChatName(stored.getChatName());
                        }
                        if (TextUtils.isEmpty(chat.getChatLogo())) {
                            chat.setChatLogo(stored.getChatLogo());
                        }
                    } else {
                        chat.setUnReadCount(count);
                    }
                    getDaoSession().getChatDao().save(chat);
                    e.onNext("");
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        subscribeSuccess(flowable, listener);
    }

    public void deletChat(final Chat chat, final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                try {
                    getDaoSession().getChatDao().delete(chat);
                    e.onNext("");
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
        subscribeSuccess(flowable, listener);
    }

    /**
     * 当前用户全部会话的未读数之和，作为 successListener 的第一个参数
     */
    public void countUnRead(final BaseDaoListener listener) {
        Flowable flowable = RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                Cursor cursor = null;
                try {
                    String sql = "select sum(" + ChatDao.Properties.UnReadCount.columnName + ") from " + ChatDao.TABLENAME
                            + " where " + ChatDao.Properties.MyUserId.columnName + " = ?";
                    cursor = getDaoSession().getDatabase().rawQuery(sql, new String[]{String.valueOf(ImConstant.userId)});
                    long count = cursor.moveToFirst() ? cursor.getLong(0) : 0;
                    e.onNext(String.valueOf(count));
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
        subscribeSuccess(flowable, listener);
    }
}
