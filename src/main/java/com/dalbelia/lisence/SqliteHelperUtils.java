/*
 * Wraps an SQLiteOpenHelper whose onCreate makes two tables, wt_lsc and old_lsc, each with an
 * autoincrement _id and a wt_content text column. executeBatch and executeData run writes inside a
 * transaction, and queryData reads back wt_content. Each method gets the database from the helper
 * and closes it before returning, so no connection is held between calls.
 */
package com.dalbelia.lisence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;
import java.util.List;

public class SqliteHelperUtils {
	private SqliteHelper sqlitehelper=null;
	/**
	 * 创建数据库和表
	 */
	public SqliteHelperUtils(Context context, String name,int version){
		
		// The field is always null while the constructor runs, so a new helper is created each
		// time. The database file is opened on the first getWritableDatabase or
		// getReadableDatabase call.
		sqlitehelper=sqlitehelper==null?new SqliteHelper(context, name , version):sqlitehelper;
		
		
	}
	
	/**
	 * 
	 * @param sqls  sql语句
	 * @param param 占位符参数
	 * @return
	 */
	public boolean executeBatch(String[] sqls,List<Object[]> param){
	   if(sqls!=null&&sqls.length>0){
		   SQLiteDatabase db=sqlitehelper.getWritableDatabase();
		   if(db!=null&&db.isOpen()&&!db.isReadOnly()){
			   //（1）开启事务
				db.beginTransaction();
			   try{
				   if(param!=null&&param.size()>0){
					   int i=0;
					   // Each parameter entry is paired with sqls at the same index. Extra entries
					   // overrun sqls and throw, which rolls the batch back. Statements beyond the
					   // number of entries never run.
					   for(Object[] k:param){
						   if(k!=null&&k.length>0){
							   db.execSQL(sqls[i],k);
						   }else{
							   db.execSQL(sqls[i]);
						   }
						   i++;
					   }
				   }else{
					   // Without parameters, every non-null statement runs in order and null
					   // entries are skipped.
					   for(int i=0;i<sqls.length;i++){
						   if(sqls[i]!=null){
						   db.execSQL(sqls[i]);
						   }
						   }
				   }
				   // This is reached only if every statement succeeded, so endTransaction commits.
				   // Any exception skips it and the whole batch rolls back.
				   db.setTransactionSuccessful();
			   }catch(Exception e){
				   // 出错时事务未标记成功，关闭时回滚
			   }finally{
				   if(db!= null){
					//（6）关闭事务
					db.endTransaction();
					db.close();
				   }	
			   }
		   }
		   return false;
	   }
       return true;
	}
	
	/**
	 * 执行单条语句
	 * @return
	 */
	public boolean executeData(String  sql,Object[] param){
		// True only when the statement ran and the transaction was marked successful. A read-only
		// database or a failing statement leaves it false.
		boolean bIsSuccess = false;
		SQLiteDatabase db=sqlitehelper.getWritableDatabase();
		//（1）开启事务
		db.beginTransaction();
		try{
			if(db!=null&&db.isOpen()&&!db.isReadOnly()){
				if(param!=null&&param.length>0){
					db.execSQL(sql,param);
				}else{
					db.execSQL(sql);
				}
				
				bIsSuccess = true;
				db.setTransactionSuccessful();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(db!= null){
				//（6）关闭事务
				db.endTransaction();
				db.close();
			}	
		}
		return bIsSuccess;
	}
	
	
	/**
	 * 查询
	 * @return
	 */
	public String queryData(String sql,Object[] param){
		String result="";
		SQLiteDatabase db=sqlitehelper.getReadableDatabase();
		if (db!=null&&db.isOpen()&&sql!=null){
			//（1）开启事务 
		     db.beginTransaction();
			//（2）执行查询，输出游标对象 
			 Cursor cursor=null;
			 try{
			 if(param!=null&&param.length>0){
				 // The cast needs the array to be a String[] at runtime. Otherwise
				 // ClassCastException is caught and the empty result is returned.
				 cursor=db.rawQuery(sql, (String[]) param);
			 }else{
				 System.out.println("查询开始");
				  cursor=db.rawQuery(sql, null);
				  System.out.println("查询结束");
			 }
			// 标记事务的成功，如果不调用这个方法，事务被回滚。
			 db.setTransactionSuccessful();
			//（4）遍历游标对象，输出查询结果 
			 int len=cursor.getCount();
			 if(len>0){
				 // Each row overwrites result, so the last row's wt_content is returned. With no
				 // rows, a missing column or an error, the result stays "".
				 while(cursor.moveToNext()){
					 result = cursor.getString(cursor.getColumnIndex("wt_content"));
				 }
			 }else{
				 len = cursor.getCount();
				 
			 }
			 }catch(Exception ex){
				 System.out.println("异常");
				 
			 }finally{
				 if(db!= null){
						//（6）关闭事务
						db.endTransaction();
					}	 
			    //（5）关闭游标，释放资源 
				 if(cursor!=null){
					 cursor.close();
				 }
		        //（7）关闭数据库 
				db.close();
			   }
		}
		return result;
	}
	
	/**
	 * onCreate runs only when the database file is first created. onUpgrade only prints, so
	 * raising the version leaves the tables as they are.
	 */
	class SqliteHelper extends SQLiteOpenHelper{

		public SqliteHelper(Context context, String name,int version) {
			super(context, name, null, version);
		}

		  /**
		   * 创建表
		   */
		@Override
		public void onCreate(SQLiteDatabase db) {
			//create table[数据表名][字段名：数据类型]
			db.execSQL("Create table IF NOT EXISTS wt_lsc( _id INTEGER PRIMARY KEY AUTOINCREMENT, wt_content TEXT)");
			db.execSQL("Create table IF NOT EXISTS old_lsc( _id INTEGER PRIMARY KEY AUTOINCREMENT, wt_content TEXT)");
			System.out.println("创建表");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			System.out.println("更新了");
		}	
		
	}
	
}
