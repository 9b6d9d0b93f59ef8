/*
 * Implements the TFTSB configuration API by forwarding getters and the duplex-mode setter to
 * platform managers and copying platform beans into SDK beans. There are two fan-out paths. One is
 * a registration-manager listener that decodes the serving-cell channel into a frequency string
 * for every ConfigListener. The other is a configuration-manager listener that relays events to
 * every TftsbConfigurationManagerListener. Each platform listener is created on the first SDK
 * registration, then unregistered and cleared once its SDK list becomes empty.
 */
package com.dream.api.manager.tftsb;

import android.dsp.tftsb.bean.DsPDefaultGroupInfo;
import android.dsp.tftsb.bean.DuTftsbTSiteC1;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.DsTftsbPDialScheme;
import com.dream.api.utils.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * TFTSB配置管理器<br>
 */
public class ConfigManagerImpl extends BaseManagerImpl implements ConfigManager
{
	/**
	 * A plain ArrayList keeps duplicates: a listener added twice is called twice per event, and
	 * remove drops one occurrence.
	 */
	private List<ConfigListener> configListenerList = new ArrayList<ConfigListener>();

	/**
	 * Non-null only while a ConfigListener has been registered since the list was last emptied.
	 */
	private android.dsp.proxy.TftsbRegistrationManagerListener mTftsbRegistrationManagerListener;

	private List<TftsbConfigurationManagerListener> listenerList = new ArrayList<TftsbConfigurationManagerListener>();

	private android.dsp.proxy.TftsbConfigurationManagerListener tftsbConfigurationManagerListener;

	@Override
	public void initManager()
	{
		initTftsbConfigurationManager();
		initTftsbTalkGroupManager();
		initTftsbRegistrationManager();
	}

	@Override
	public int getTftsbNetMode()
	{
		return mTftsbConfigurationManager.getTftsbNetMode();
	}

	@Override
	public int getTftsbISSI()
	{
		return mTftsbManager.getTftsbISSI();
	}

	@Override
	public int getTftsbMccLength()
	{
		return mTftsbManager.getTftsbMccLength();
	}

	@Override
	public int getTftsbMncLength()
	{
		return mTftsbManager.getTftsbMncLength();
	}

	@Override
	public int getTftsbDFrequency()
	{
		DsPDefaultGroupInfo info = mTftsbTalkGroupManager.getTftsbPDefaultGroup();
		// Works in two steps: it reads the default group's ID, then looks up that group's entry
		// and returns its Frequency field.
		return mTftsbTalkGroupManager.getTftsbDGroup(info.groupId).Frequency;
	}

	@Override
	public void registerTftsbConfigurationListener(final ConfigListener listener)
	{
		if (listener != null)
		{
			// Creates and registers the platform listener only if it is absent, so repeated
			// registrations share one.
			initRegisterListener();
			configListenerList.add(listener);
		}
	}

	@Override
	public void unRegisterTftsbConfigurationListener(final ConfigListener listener)
	{
		if (listener != null)
		{
			configListenerList.remove(listener);
		}
		// Checked even when nothing was removed, so the platform listener is torn down whenever
		// the list is empty; the next registration recreates it.
		if (configListenerList.size() == 0)
		{
			mTftsbRegistrationManager.unregisterListener(mTftsbRegistrationManagerListener);
			mTftsbRegistrationManagerListener = null;
		}
	}

	private void initRegisterListener()
	{
		if (mTftsbRegistrationManagerListener == null)
		{
			mTftsbRegistrationManagerListener = new android.dsp.proxy.TftsbRegistrationManagerListener()
			{
				public void unsolTftsbTSiteC1(DuTftsbTSiteC1 siteC1)
				{
					int frequency = siteC1.servingCellChannel;
					// Shift binds tighter than &, so these read bits 6-9, 10-21 and 4-5 of
					// servingCellChannel. Example: 0x19110 gives reference 4, offset 100 and rate
					// index 1.
					int referenceChannel = frequency >> 6 & 0x0f;
					int offsetChannel = frequency >> 10 & 0x0FFF;
					int DivHalfRate = frequency >> 4 & 0x03;
					String frequencyStr = calculateFrequency(referenceChannel, offsetChannel, DivHalfRate);
					// Every registered ConfigListener gets the same string; it is empty if the
					// calculation threw.
					for (ConfigListener l : configListenerList)
					{
						l.onTftsbTFrequencyChanged(frequencyStr);
					}
				}
			};
			mTftsbRegistrationManager.registerListener(mTftsbRegistrationManagerListener,
			0, null,
			mContext.getMainLooper());
		}
	}

	/**
	 * Computes reference*100 + offset*0.025 + the duplex-interval entry picked by DivHalfRate. It
	 * builds each BigDecimal from a decimal string so the float constants add without binary
	 * rounding. Continuing the example 4, 100, 1: 400.0 + 2.500 + 0.00625 gives "402.50625", while
	 * index 0 would give "402.500".
	 */
	private String calculateFrequency(int referenceChannel, int offsetChannel, int DivHalfRate)
	{
		float[] twoDuplexInterval = new float[]
		{ 0, 0.00625f, -0.00625f, 0.0125f };
		BigDecimal bgBaseFeq = new BigDecimal(Float.toString(referenceChannel * 100.0f));
		BigDecimal bgOffsetFeq = new BigDecimal(Integer.toString(offsetChannel));
		BigDecimal frequencyInterval = new BigDecimal(Float.toString(0.025f));
		BigDecimal bgOffset = new BigDecimal(bgOffsetFeq.multiply(frequencyInterval).toString());
		String frequency = "";
		// The caller masks DivHalfRate to two bits, so it stays within the four-entry table.
		if (DivHalfRate <= 3)
		{
			try
			{
				BigDecimal bgTemp = new BigDecimal(Float.toString(twoDuplexInterval[DivHalfRate]));
				frequency = bgBaseFeq.add(bgOffset).add(bgTemp).toString();
			}
			catch (Exception e)
			{
				LogUtil.printException(e);
			}
		}
		return frequency;
	}

	@Override
	public void setTftsbTDuplexMode(int mode)
	{
		mTftsbConfigurationManager.setTftsbTDuplexMode(mode);
	}

	@Override
	public int getTftsbTDuplexMode()
	{
		return mTftsbConfigurationManager.getTftsbTDuplexMode();
	}

	@Override
	public DsTftsbPDialScheme getTftsbPDialScheme()
	{
		// Copies every field of the platform dial scheme into a new SDK bean, in groups: bare
		// values, prefixes, min/max lengths, prefix strings and the FSSN base address.
		android.dsp.tftsb.bean.DsTftsbPDialScheme dialScheme = mTftsbConfigurationManager.TFTSB_P_Get_DialScheme();
		DsTftsbPDialScheme result = new DsTftsbPDialScheme();
		result.ISSI = dialScheme.ISSI;
		result.PABX = dialScheme.PABX;
		result.PSTN = dialScheme.PSTN;
		result.FullRUN = dialScheme.FullRUN;
		result.ShortRUN = dialScheme.ShortRUN;
		result.SNA = dialScheme.SNA;
		result.FSSN = dialScheme.FSSN;

		result.ISSIPrefix = dialScheme.ISSIPrefix;
		result.PABXPrefix = dialScheme.PABXPrefix;
		result.PSTNPrefix = dialScheme.PSTNPrefix;
		result.FullRUNPrefix = dialScheme.FullRUNPrefix;
		result.ShortRUNPrefix = dialScheme.ShortRUNPrefix;
		result.SNAPrefix = dialScheme.SNAPrefix;
		result.FSSNPrefix = dialScheme.FSSNPrefix;

		result.ISSIMinLength = dialScheme.ISSIMinLength;
		result.ISSIMaxLength = dialScheme.ISSIMaxLength;
		result.PABXMinLength = dialScheme.PABXMinLength;
		result.PABXMaxLength = dialScheme.PABXMaxLength;
		result.PSTNMinLength = dialScheme.PSTNMinLength;
		result.PSTNMaxLength = dialScheme.PSTNMaxLength;
		result.FullRUNMinLength = dialScheme.FullRUNMinLength;
		result.FullRUNMaxLength = dialScheme.FullRUNMaxLength;
		result.ShortRUNMinLength = dialScheme.ShortRUNMinLength;
		result.ShortRUNMaxLength = dialScheme.ShortRUNMaxLength;
		result.SNAMinLength = dialScheme.SNAMinLength;
		result.SNAMaxLength = dialScheme.SNAMaxLength;
		result.FSSNMinLength = dialScheme.FSSNMinLength;
		result.FSSNMaxLength = dialScheme.FSSNMaxLength;

		result.ISSIPrefixString = dialScheme.ISSIPrefixString;
		result.PABXPrefixString = dialScheme.PABXPrefixString;
		result.PSTNPrefixString = dialScheme.PSTNPrefixString;
		result.FullRUNPrefixString = dialScheme.FullRUNPrefixString;
		result.ShortRUNPrefixString = dialScheme.ShortRUNPrefixString;
		result.SNAPrefixString = dialScheme.SNAPrefixString;
		result.FSSNPrefixString = dialScheme.FSSNPrefixString;

		result.FSSNBaseAddress = dialScheme.FSSNBaseAddress;

		return result;
	}

	/**
	 * 获取P TxI值
	 * @return
	 */
	@Override
	public int TFTSB_P_Get_TxI()
	{
		return mTftsbConfigurationManager.TFTSB_P_Get_TxI();
	}
	
	@Override
	public void registerListener(TftsbConfigurationManagerListener listener)
	{
		if (listener != null)
		{
			// Uses the same lazy pattern as the frequency listener: one platform listener is
			// created on first use and shared by every SDK listener in listenerList.
			initTftsbConfigListener();
			listenerList.add(listener);
		}
	}

	@Override
	public void unregisterListener(TftsbConfigurationManagerListener listener)
	{
		if (listener != null)
		{
			listenerList.remove(listener);
		}

		// As above, an empty list unregisters the platform listener and clears the field, so the
		// next registerListener creates a new one.
		if (listenerList.size() == 0)
		{
			mTftsbConfigurationManager.unregisterListener(tftsbConfigurationManagerListener);
			tftsbConfigurationManagerListener = null;
		}
	}

	private void initTftsbConfigListener()
	{
		if (tftsbConfigurationManagerListener == null)
		{
			tftsbConfigurationManagerListener = new android.dsp.proxy.TftsbConfigurationManagerListener()
			{

				@Override
				public void setDefSimDuplexCallAck(int result, int targetCallType)
				{
					// Each override calls the platform default first, then relays the same
					// arguments unchanged to every SDK listener in registration order.
					super.setDefSimDuplexCallAck(result, targetCallType);
					LogUtil.d("setDefSimDuplexCallAck result=" + result + " targetCallType=" + targetCallType);
					for (TftsbConfigurationManagerListener l : listenerList)
					{
						l.setDefSimDuplexCallAck(result, targetCallType);
					}
				}

				@Override
				public void unsolNetModeSwitch(int oper, int target, int currentMode)
				{
					super.unsolNetModeSwitch(oper, target, currentMode);
					for (TftsbConfigurationManagerListener l : listenerList)
					{
						l.unsolNetModeSwitch(oper, target, currentMode);
					}
				}

				@Override
				public void HRCPP_TFTSB_P_Broadcast_TxInhibitMode(int nTxInhibitMode)
				{
					super.HRCPP_TFTSB_P_Broadcast_TxInhibitMode(nTxInhibitMode);
					for (TftsbConfigurationManagerListener l : listenerList)
					{
						l.HRCPP_TFTSB_P_Broadcast_TxInhibitMode(nTxInhibitMode);
					}

				}
			};
			// Registration happens once, when the listener is first built; the main looper is
			// handed to the platform manager.
			mTftsbConfigurationManager.registerListener(tftsbConfigurationManagerListener,
			0, null,
			mContext.getMainLooper());
		}
	}
}
