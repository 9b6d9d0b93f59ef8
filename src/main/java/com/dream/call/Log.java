/*
 * Mirrors each log call to Android's logcat and, unless file logging is switched off, appends a
 * timestamped line to a per-package file under the app's private files directory. init opens that
 * file and rotates it once it passes the size limit. writeFile formats each line and writes it
 * through the shared FileWriter, and release writes an end marker and closes it. All file work is
 * synchronized on the class lock. While no writer is open, lines collect in a shared StringBuffer
 * and each later write retries init.
 */
package com.dream.call;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class  Log {
	/**
	 * Kept from init so that writeFile can reopen the file by itself. It stays null until init
	 * runs; in that case each reopen attempt fails inside init's own catch, and lines stay
	 * buffered.
	 */
	private static Context mContext;
	/**
	 * Each file line starts with month-day, the time to milliseconds and the zone offset, followed
	 * by "(pid) tag msg" and CRLF.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSSZ");
	/**
	 * That is 50 * 1024 * 1024 = 52,428,800 bytes. It is checked in init and again by the periodic
	 * check in writeFile.
	 */
	private static long FILE_MAX_LENGTH = 50 * 1024 * 1024; // 日志文件最大50兆	
	private static FileWriter sWriter;
	private static int BUFFER_SIZE = 1024 * 4; 
	/**
	 * Holds lines produced while no writer is open. Once a writer exists they go out in a single
	 * write and the buffer is replaced.
	 */
	private static StringBuffer sb =  new StringBuffer(BUFFER_SIZE);
	private static String FILE_NAME;			
	/**
	 * Counts writes since the last file-size check.
	 */
	private static int sHasWriteNum = 0;
	/**
	 * disableLogFile only stops future file writes; it does not close a writer that is already
	 * open.
	 */
	private static boolean mIsSaveFile = true;
	
	/**
	 * Resolves to the app-private files directory, not external storage, and prints the path to
	 * logcat.
	 */
	private static String getSdcardPath(Context context) {        
		File filesDir = context.getFilesDir();
		String path = filesDir.getAbsolutePath();
		android.util.Log.i("Log", "getFilesDir =" + path);
		return path;
	}
	
	public static void disableLogFile(){
		mIsSaveFile = false;
	}
	
	/**
	 * Does nothing after disableLogFile has run. writeFile calls this again to reopen after errors
	 * or rotation, and each call appends another start marker.
	 */
	public synchronized static void init(Context context) {
		if(mIsSaveFile){
			try {
				mContext = context;
	
				String sdcardPath = getSdcardPath(context);
	
				FILE_NAME = sdcardPath + "/calllog/" + context.getPackageName() + ".log";
				File file = new File(FILE_NAME);
				// For example, a 60 MB log is renamed to .log.old, replacing any earlier copy. The
				// file path then no longer exists, so an empty file is created below.
				if (file.isFile() && file.length() > FILE_MAX_LENGTH) {
					// keep one rotated copy of the previous log
					File oldFile = new File(sdcardPath + "/calllog/" + context.getPackageName() + ".log.old");
					if (oldFile.exists())
						oldFile.delete();
					file.renameTo(oldFile);
				}
	
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
	
				// Append mode keeps lines from earlier runs in the file.
				sWriter = new FileWriter(file, true);
				sWriter.write("---------" + "start log " + context.getPackageName() + "--------" + "\r\n");
				sWriter.flush();
			} catch (Throwable e) {
				e.printStackTrace();
				try {
					sWriter.close();
					sWriter = null;
				} catch (Throwable e2) {
					e2.printStackTrace();
				}
			}
		}
	}
	
	public synchronized static void release() {
		try {
			// Does nothing when no writer is open.
			if (sWriter != null) {
				sWriter.write("---------" + "end log" + "--------" + "\r\n");
				sWriter.flush();
				sWriter.close();
				sWriter = null;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * The file line gets the cause's message when there is a cause, otherwise tr's own message,
	 * after "exception:". Logcat still receives the full throwable, whether or not file logging is
	 * on.
	 */
	public static void i(String tag, String msg, Throwable tr) {
		if(mIsSaveFile)
			writeFile(tag, msg + "exception:" + (tr == null ? "" : (tr.getCause() != null ? tr.getCause().getMessage():tr.getMessage())));
			android.util.Log.i(tag, msg, tr);
	}
	
	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
		if(mIsSaveFile)
			writeFile(tag, msg);
	}

	public static void v(String tag, String msg, Throwable tr) {
		if(mIsSaveFile)
			writeFile(tag, msg + "exception:" + (tr == null ? "" : (tr.getCause() != null ? tr.getCause().getMessage():tr.getMessage())));
			android.util.Log.v(tag, msg, tr);
	}
	
	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
		if(mIsSaveFile)
			writeFile(tag, msg);
	}
	
	public static void w(String tag, String msg, Throwable tr) {
		if(mIsSaveFile)
			writeFile(tag, msg + "exception:" + (tr == null ? "" : (tr.getCause() != null ? tr.getCause().getMessage():tr.getMessage())));
			android.util.Log.w(tag, msg, tr);
	}
	public static void v(String tag, String msg) {
		android.util.Log.v(tag, msg);
		if(mIsSaveFile)
		
			writeFile(tag, msg);
	}
	
	public static void d(String tag, String msg, Throwable tr) {
		android.util.Log.d(tag, msg,tr);
		if(mIsSaveFile)
			writeFile(tag, msg + "exception:" + (tr == null ? "" : (tr.getCause() != null ? tr.getCause().getMessage():tr.getMessage())));
	}
	
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
		if(mIsSaveFile)
			writeFile(tag, msg);
	}
	

	public static void e(String tag, String msg, Throwable tr) {
		if(mIsSaveFile)
			writeFile(tag, msg + "exception:" + (tr == null ? "" : (tr.getCause() != null ? tr.getCause().getMessage():tr.getMessage())));
			android.util.Log.e(tag, msg, tr);
	}
	
	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
		if(mIsSaveFile)
			writeFile(tag, msg);
	}

	public static String getStackTraceString(Throwable tr) {
		return android.util.Log.getStackTraceString(tr);
	}

	/**
	 * Synchronized on the class like init and release, so lines from different threads don't
	 * interleave and the nested calls re-enter the same lock. Null or empty messages never reach
	 * the file.
	 */
	private synchronized static void writeFile(String tag, String msg) {
		if (TextUtils.isEmpty(msg))
			return;
		Date date = new Date(System.currentTimeMillis());
		

		StringBuilder result = new StringBuilder();
		result.append(sdf.format(date));
		result.append("(");
		result.append(android.os.Process.myPid());
		result.append(") ");
		result.append(tag);
		result.append(" ");
		result.append(msg);
		result.append("\r\n");

		// buffer the line until the writer can be (re)opened
		if (sWriter == null) {
			// The line goes into the backlog first so that, if init succeeds, the write below
			// sends it out in order after earlier buffered lines.
			sb.append(result);
			init(mContext);
		}
		
		try{
			// check the file size only every 10000 writes
			if (sHasWriteNum ++ > 10000) {
				// Because of the post-increment, the check fires when the counter already reads
				// 10001, which is every 10,002nd write.
				sHasWriteNum = 0;					
				File file = null;
				
				synchronized (Log.class) {
					file = new File(FILE_NAME);
				}

				if (file.isFile() && file.length() > FILE_MAX_LENGTH) {
					// Closing and then reopening lets init rotate the oversized file.
					release();
					init(mContext);
				}
			}
		}catch(Throwable e){
			e.printStackTrace();
			release();
			init(mContext);
		}

		if (sWriter != null) {
			try {
				// A non-empty backlog already contains result, so only one of the two is written.
				if (sb.length() > 0) {
					sWriter.write(sb.toString());
					sb = new StringBuffer(BUFFER_SIZE);
				} else {
					sWriter.write(result.toString());
				}
				sWriter.flush();
			} catch (Throwable e) {
				e.printStackTrace();
				try {
					sWriter.close();
				} catch (Throwable e2) {
					e2.printStackTrace();
				}
				// After a failed write, the writer is closed and init opens a new one.
				init(mContext);
			}
		}
	}
}
