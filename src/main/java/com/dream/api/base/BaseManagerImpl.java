/*
 * Holds lazily fetched handles to DSP proxy managers for SDK manager subclasses, and converts
 * short-data beans between the SDK and android.dsp forms. The constructor takes the application
 * context from SDKManager, looks up the DspManager system service, then calls the subclass's
 * initManager, which calls whichever init methods it needs. Each init method fills its field only
 * while it is still null and logs the result, so repeated calls keep the first handle. Child
 * managers are reached through a parent (EnsManager or TftsbManager), which those init methods
 * fetch first when it is missing.
 */
package com.dream.api.base;

import android.content.Context;
import android.dsp.ens.bean.DSEnsShortData;
import android.dsp.proxy.BlueToothManager;
import android.dsp.proxy.CPSManager;
import android.dsp.proxy.CommonAccManager;
import android.dsp.proxy.CommonAudioManager;
import android.dsp.proxy.CommonManager;
import android.dsp.proxy.DspManager;
import android.dsp.proxy.EnsCChannelManager;
import android.dsp.proxy.EnsCRoamScanManager;
import android.dsp.proxy.EnsCallManager;
import android.dsp.proxy.EnsContactManager;
import android.dsp.proxy.EnsManager;
import android.dsp.proxy.EnsSMSManager;
import android.dsp.proxy.EnsTRegisterManager;
import android.dsp.proxy.GPSManager;
import android.dsp.proxy.PppManager;
import android.dsp.proxy.TftsbConfigurationManager;
import android.dsp.proxy.TftsbManager;
import android.dsp.proxy.TftsbRegistrationManager;
import android.dsp.proxy.TftsbSDSManager;
import android.dsp.proxy.TftsbTalkGroupManager;
import android.dsp.proxy.TftsbTalkGroupManagerListener;
import android.util.Log;

import com.dream.api.manager.SDKManager;

/**
 * Subclasses supply initManager and then use the protected fields; a field stays null until its
 * init method has run.
 */
public abstract class BaseManagerImpl implements BaseManager {
	protected Context mContext;
	/**
	 * Root service handle from which every other manager here is obtained; it is set in the
	 * constructor before initManager runs.
	 */
	protected DspManager mDspManager = null;
	protected CommonManager mCommonManager = null;
	/**
	 * Shared parent of the Ens call, contact, SMS, channel, roam scan and register managers; any
	 * of their init methods fills it if it is still null.
	 */
	protected EnsManager mEnsManager = null;
	/**
	 * Shared parent of the Tftsb configuration, talk group, registration and SDS managers.
	 */
	protected TftsbManager mTftsbManager = null;
	protected CommonAudioManager mCommonAudioManager = null;
	protected CPSManager mCPSManager = null;
	protected GPSManager mGpsManager = null;
	protected EnsCallManager mEnsCallManager = null;
	protected EnsSMSManager mEnsSMSManager = null;
	protected EnsCChannelManager mEnsCChannelManager = null;
	protected EnsCRoamScanManager mEnsCRoamScanManager = null;
	protected EnsTRegisterManager mEnsTRegisterManager = null;
	protected TftsbTalkGroupManager mTftsbTalkGroupManager = null;
	protected EnsContactManager mEnsContactManager = null;
	protected TftsbConfigurationManager mTftsbConfigurationManager = null;
	protected TftsbRegistrationManager mTftsbRegistrationManager = null;
	protected TftsbSDSManager mTftsbSDSManager = null;
	protected PppManager mDspPppManager = null;
	protected BlueToothManager mDspBlueToothManager = null;
	protected CommonAccManager mDspCommonAccManager = null;
	protected android.dsp.proxy.SecurityManager mDspSecurityManager = null;
	/**
	 * Log tag used by every init method's Log.i message.
	 */
	public static final String TAG = "SDK";

	/**
	 * Order matters: mContext must be set before getSystemService, and mDspManager before
	 * initManager, because the init methods dereference mDspManager. As with any overridable call
	 * from a Java constructor, initManager runs before the subclass's own field initializers and
	 * constructor body.
	 */
	public BaseManagerImpl() {
		this.mContext = SDKManager.getApplicationContext();
		// The cast assumes the returned service object is a DspManager; an object of another type
		// would throw ClassCastException here.
		mDspManager = (DspManager) mContext.getSystemService("dsp_service");
		initManager();
	}

	/**
	 * <p>
	 * 方法功能描述：初始化所需的管理者
	 */
	public abstract void initManager();

	/**
	 * 初始化公共管理者
	 */
	public void initCommonManager() {
		// The null check makes the call idempotent: a second call keeps the existing handle and
		// only logs again.
		if (mCommonManager == null) {
			mCommonManager = mDspManager.getCommonManager();
		}
		Log.i(TAG, "initCommonManager mDspManager:" + mDspManager
				+ ", mCommonManager:" + mCommonManager);
	}

	/**
	 * 初始化ENS信息
	 */
	public void initEnsManager() {
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		Log.i(TAG, "initEnsManager mDspManager:" + mDspManager
				+ ", mDEnsManager:" + mEnsManager);
	}

	/**
	 * 初始化TftsbManger
	 */
	public void initTftsbManager() {
		if (mTftsbManager == null) {
			mTftsbManager = mDspManager.getTftsbManager();
		}
		// These two queries run on every call, not only on the first fetch, and their return
		// values are discarded here.
		mTftsbManager.getTftsbISSI();// 获取和读取基本信息
		mTftsbManager.getTftsbTISSI();
		Log.i(TAG, "initTftsbManager mDspManager:" + mDspManager
				+ ", mTftsbManager:" + mTftsbManager);
	}

	/**
	 * 初始化公共音频管理者
	 */
	public void initCommonAudioManager() {
		if (mCommonAudioManager == null) {
			mCommonAudioManager = mDspManager.getAudioManager();
		}
		Log.i(TAG, "initCommonAudioManager mDspManager:" + mDspManager
				+ ", mCommonAudioManager:" + mCommonAudioManager);
	}

	/**
	 * 初始化CPS配置文件管理者
	 */
	public void initCPSManager() {
		if (mCPSManager == null) {
			mCPSManager = mDspManager.getCPSManager();
		}
		Log.i(TAG, "initCPSManager mDspManager:" + mDspManager
				+ ", mCPSManager:" + mCPSManager);
	}

	/**
	 * 初始化GPS获取管理者
	 */
	public void initGpsManager() {
		if (mGpsManager == null) {
			mGpsManager = mDspManager.getGPSManager();
		}
		Log.i(TAG, "initGpsManager mDspManager:" + mDspManager
				+ ", mGpsManager:" + mGpsManager);
	}

	/**
	 * 初始化ENS呼叫管理者
	 */
	public void initEnsCallManager() {
		// The Ens parent is fetched first because the child getter below is called on mEnsManager.
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		if (mEnsCallManager == null) {
			mEnsCallManager = mEnsManager.getEnsCallManager();
		}
		Log.i(TAG, "initEnsCallManager mDspManager:" + mDspManager
				+ ", mEnsCallManager:" + mEnsCallManager);
	}

	/**
	 * 初始化DspEnsContactManager
	 */
	public void initEnsContactManager() {
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		if (mEnsContactManager == null) {
			// Unlike the sibling methods, this goes through a fresh getEnsManager call rather than
			// the cached mEnsManager field.
			mEnsContactManager = mDspManager.getEnsManager()
					.getEnsContactManager();
		}
		Log.i(TAG, "initEnsContactManager mDspManager:" + mDspManager
				+ ", mEnsContactManager:" + mEnsContactManager);
	}

	/**
	 * 初始化EnsmsManger
	 */
	public void initEnsSMSManager() {
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		if (mEnsSMSManager == null) {
			mEnsSMSManager = mEnsManager.getEnsSMSManager();
		}
		Log.i(TAG, "initEnsSMSManager mDspManager:" + mDspManager
				+ ", mEnsSMSManager:" + mEnsSMSManager);
	}

	/**
	 * <p>
	 * 方法功能描述：初始化EnsCChannelManager
	 */
	public void initEnsCChannelManager() {
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		if (mEnsCChannelManager == null) {
			mEnsCChannelManager = mEnsManager.getEnsCChannelManager();
		}
		Log.i(TAG, "initEnsCChannelManager mDspManager:" + mDspManager
				+ ", mEnsCChannelManager:" + mEnsCChannelManager);
	}

	/**
	 * 初始化EnsCRoamScanManager
	 */
	public void initEnsCRoamScanManager() {
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		if (mEnsCRoamScanManager == null) {
			mEnsCRoamScanManager = mEnsManager.getEnsCRoamScanManager();
		}
		Log.i(TAG, "initEnsCRoamScanManager mDspManager:" + mDspManager
				+ ", mEnsCRoamScanManager:" + mEnsCRoamScanManager);
	}

	/**
	 * 初始化EnsTRegisterManager
	 */
	public void initEnsTRegisterManager() {
		if (mEnsManager == null) {
			mEnsManager = mDspManager.getEnsManager();
		}
		if (mEnsTRegisterManager == null) {
			mEnsTRegisterManager = mEnsManager.getEnsTRegisterManager();
		}
		Log.i(TAG, "initEnsTRegisterManager mDspManager:" + mDspManager
				+ ", mEnsTRegisterManager:" + mEnsTRegisterManager);
	}

	/**
	 * 初始化TftsbConfigurationManger
	 */
	public void initTftsbConfigurationManager() {
		if (mTftsbManager == null) {
			mTftsbManager = mDspManager.getTftsbManager();
		}
		if (mTftsbConfigurationManager == null) {
			// Same lazy pattern as the Ens children, with TftsbManager as the parent.
			mTftsbConfigurationManager = mTftsbManager
					.getTftsbConfigurationManager();
		}
		Log.i(TAG, "initTftsbConfigurationManager mDspManager:" + mDspManager
				+ ", mTftsbConfigurationManager:" + mTftsbConfigurationManager);
	}

	/**
	 * 初始化TftsbTalkGroupManger
	 */
	public void initTftsbTalkGroupManager() {
		// Repeats the constructor's lookup if mDspManager is null, so this method does not depend
		// on the constructor having set it; no other init method does this.
		if (mDspManager == null) {
			mDspManager = (DspManager) mContext.getSystemService("dsp_service");
		}
		if (mTftsbManager == null) {
			mTftsbManager = mDspManager.getTftsbManager();
		}
		if (mTftsbTalkGroupManager == null) {
			mTftsbTalkGroupManager = mTftsbManager.getTftsbTalkGroupManager();
		}
		Log.i(TAG, "initTftsbTalkGroupManager mDspManager:" + mDspManager
				+ ", mTftsbTalkGroupManager:" + mTftsbTalkGroupManager);
	}

	/**
	 * 初始化TftsbRegistrationManger
	 */
	public void initTftsbRegistrationManager() {
		if (mTftsbManager == null) {
			mTftsbManager = mDspManager.getTftsbManager();
		}
		if (mTftsbRegistrationManager == null) {
			mTftsbRegistrationManager = mTftsbManager
					.getTftsbRegistrationManager();
		}
		Log.i(TAG, "initTftsbRegistrationManager mDspManager:" + mDspManager
				+ ", mTftsbRegistrationManager:" + mTftsbRegistrationManager);
	}

	/**
	 * 初始化TftsbSDSManger
	 */
	public void initTftsbSDSManager() {
		if (mTftsbManager == null) {
			mTftsbManager = mDspManager.getTftsbManager();
		}
		if (mTftsbSDSManager == null) {
			mTftsbSDSManager = mTftsbManager.getTftsbSDSManager();
		}
		// Also fills the registration manager, so a later initTftsbRegistrationManager call finds
		// it set and only logs.
		if (mTftsbRegistrationManager == null) {
			mTftsbRegistrationManager = mTftsbManager
					.getTftsbRegistrationManager();
		}
		Log.i(TAG, "initTftsbSDSManager mDspManager:" + mDspManager
				+ ", mTftsbSDSManager:" + mTftsbSDSManager);
	}

	/**
	 * 初始化PPPManager
	 */
	public void initPppManager() {
		if (mDspPppManager == null) {
			mDspPppManager = mDspManager.getPppManager();
		}
		// Unlike the methods above, this log line omits the handle values, so a null result does
		// not show in the log.
		Log.i(TAG, "init PppManager");
	}

	/**
	 * 初始化BlueToothManager
	 */
	public void initBlueToothManager() {
		if (mDspBlueToothManager == null) {
			mDspBlueToothManager = mDspManager.getBlueToothManager();
		}
		Log.i(TAG, "init BlueToothManager");
	}

	/**
	 * 初始化CommonAccManager
	 */
	public void initCommonAccManager() {
		if (mDspCommonAccManager == null) {
			mDspCommonAccManager = mDspManager.getCommonAccManager();
		}
		Log.i(TAG, "init CommonAccManager");
	}

	/**
	 * 初始化SecurityManager
	 */
	public void initSecurityManager() {
		if (mDspSecurityManager == null) {
			mDspSecurityManager = mDspManager.getSecurityManager();
		}
		Log.i(TAG, "init SecurityManager");
	}

	/**
	 * 电台SDK包下的 变成android.dsp包下的
	 * 
	 * @param dsEnsShortData
	 * @return 转换后的短数据
	 */
	protected DSEnsShortData transferEnsSD(
			com.dream.api.bean.DSEnsShortData dsEnsShortData) {
		// Copies the ten public fields one by one from the SDK bean into a new android.dsp bean.
		// The argument is not modified, and a null argument throws NullPointerException on the
		// first read.
		DSEnsShortData dsEnsShortData2 = new DSEnsShortData();
		dsEnsShortData2.Result = dsEnsShortData.Result;
		dsEnsShortData2.CallType = dsEnsShortData.CallType;
		dsEnsShortData2.RequestID = dsEnsShortData.RequestID;
		dsEnsShortData2.TargetID = dsEnsShortData.TargetID;
		dsEnsShortData2.DestID = dsEnsShortData.DestID;
		dsEnsShortData2.SrcID = dsEnsShortData.SrcID;
		dsEnsShortData2.GroupID = dsEnsShortData.GroupID;
		dsEnsShortData2.DataLen = dsEnsShortData.DataLen;
		// ShortData is assigned, not cloned, so if it is an array or object, both beans refer to
		// the same one.
		dsEnsShortData2.ShortData = dsEnsShortData.ShortData;
		dsEnsShortData2.SourceID = dsEnsShortData.SourceID;
		return dsEnsShortData2;
	}

	/**
	 * android.dsp包下的 变成电台SDK
	 * 
	 * @param dsEnsShortData
	 * @return 转换后的短数据
	 */
	protected com.dream.api.bean.DSEnsShortData transferEnsSD(
			DSEnsShortData dsEnsShortData) {
		// Reverse of the overload above, copying the same ten fields into a new SDK bean. Java
		// picks the overload from the argument's static type, so an android.dsp bean lands here.
		com.dream.api.bean.DSEnsShortData dsEnsShortData2 = new com.dream.api.bean.DSEnsShortData();

		dsEnsShortData2.Result = dsEnsShortData.Result;
		dsEnsShortData2.CallType = dsEnsShortData.CallType;
		dsEnsShortData2.RequestID = dsEnsShortData.RequestID;
		dsEnsShortData2.DestID = dsEnsShortData.DestID;
		dsEnsShortData2.SrcID = dsEnsShortData.SrcID;
		dsEnsShortData2.GroupID = dsEnsShortData.GroupID;
		dsEnsShortData2.DataLen = dsEnsShortData.DataLen;
		dsEnsShortData2.ShortData = dsEnsShortData.ShortData;
		dsEnsShortData2.TargetID = dsEnsShortData.TargetID;
		dsEnsShortData2.SourceID = dsEnsShortData.SourceID;
		return dsEnsShortData2;
	}

	/**
	 * Fetches the talk group manager directly from mTftsbManager, so initTftsbManager or another
	 * Tftsb init method must have run first, otherwise this throws NullPointerException.
	 */
	private void test() {
		TftsbTalkGroupManager tftsbTalkGroupManager = mTftsbManager
				.getTftsbTalkGroupManager();
		// 监听器
		tftsbTalkGroupManager
				.registerListener(new TftsbTalkGroupManagerListener() {
					// Empty callback: default group broadcasts are received but ignored.
					public void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(
							int iNetIndex, int GroupNumber, String GroupName,
							String GroupAlias, int GroupType) {
					}
				});
		// 设置默认组
		tftsbTalkGroupManager.setTftsbPDefaultGroup(0, 0);
	}
}
