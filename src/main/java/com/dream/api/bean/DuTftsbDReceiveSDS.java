/*
 * Represents a received SDS record and parcels it with a variable layout. Three groups of fields
 * are written only when a preceding int says they exist, and the Parcel constructor checks the
 * same ints to decide whether to read them. A skipped field keeps its field default after
 * unparcelling: 0 for ints and "" for the two strings. toString applies the same conditions to the
 * calling group, the gateway group and the data string.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DuTftsbDReceiveSDS implements Parcelable {
		public static final int AISERVICE_13 = 13 ;
		
		public int serialNum = 0;
		
		public int year;// 年
		
		public int month; // 月
		
		public int day;// 日
		
		public int hour;// 小时
		
		public int minute;// 分
		
		public int second;// 秒
		
		public int reserve;// 保留
		
		public int E2EEncryption; // 端到端加密

		public int modeType;// 编码方式
		
		public int mccCalled;// 被呼方的MCC
		
		public int mncCalled;// 被呼方的MNC
		
		public int issi_gssiCalled;// 被呼方的ISSI或GSSI
		
		public int callingTSIType;// 主叫地址类型，0-不带主叫地址
		
		public int mccCalling;// 主叫方的MCC

		public int mncCalling;// 主叫方的MNC

		public int issi_gssiCalling;// 主叫方的ISSI或GSSI

		public int numCallingEsn; //主叫方的ESN数量

		/**
		 * Parcelled only when numCallingEsn is non-zero; otherwise the receiving side keeps "".
		 */
		public String callingESN = "";
		
		public int ack;// 是否需要应答

		public int priorityLevel;// 优先级
		
		public int AIEncryption;// 空中加密方式

		public int communicationType;// 通信类型，0-不带信关地址

		public int getwayMacc;// 信关的MCC

		public int getwayMnc;// 信关的MNC

		public int getwayAdd;// 信关的地址

		public int dataLength;// 数据长度

		/**
		 * Parcelled only when dataLength is positive, so a zero or negative length drops this
		 * string and the receiving side sees "".
		 */
		public String data = "";
		

		
		public DuTftsbDReceiveSDS(){
			
		}
		
		
		@Override
		public int describeContents() {
		
			return 0;
		}
		
		/**
		 * Each conditional read depends on an int read just before it, so every test here must
		 * match writeToParcel exactly. If one side used a different condition, every later read
		 * would land on the wrong value.
		 */
		private DuTftsbDReceiveSDS(Parcel p) {
			serialNum = p.readInt();
			year = p.readInt();
			month = p.readInt();
			day = p.readInt();
			hour = p.readInt();
			minute = p.readInt();
			second = p.readInt();
			reserve = p.readInt();
			E2EEncryption = p.readInt();
			modeType = p.readInt();
			mccCalled = p.readInt();
			mncCalled = p.readInt();
			issi_gssiCalled = p.readInt();
			callingTSIType = p.readInt();
			// A zero type means the three calling-address ints were never written, so they are
			// skipped and stay 0.
			if (callingTSIType!=0) {
				mccCalling = p.readInt();
				mncCalling = p.readInt();
				issi_gssiCalling = p.readInt();
			}
			numCallingEsn = p.readInt();
			// This test uses != 0, so a negative count still reads a string, whereas dataLength
			// below needs a positive value before data is read.
			if (numCallingEsn != 0) {
				callingESN = p.readString();
			}
			ack = p.readInt();
			priorityLevel = p.readInt();
			AIEncryption = p.readInt();
			communicationType = p.readInt();
			if (communicationType!=0) {
				getwayMacc = p.readInt();
				getwayMnc = p.readInt();
				getwayAdd = p.readInt();
			}
			dataLength = p.readInt();
			if (dataLength>0) {
				data = p.readString(); 
			}
			
			
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// For example, callingTSIType 0, numCallingEsn 0, communicationType 1 and dataLength 0
			// writes 14 header ints, then the ESN count, then ack through communicationType (4
			// ints), then 3 gateway ints, then dataLength: 23 ints and no strings.
			dest.writeInt(serialNum);
			dest.writeInt(year);
			dest.writeInt(month);
			dest.writeInt(day);
			dest.writeInt(hour);
			dest.writeInt(minute);
			dest.writeInt(second);
			dest.writeInt(reserve);
			dest.writeInt(E2EEncryption);
			dest.writeInt(modeType);
			dest.writeInt(mccCalled);
			dest.writeInt(mncCalled);
			dest.writeInt(issi_gssiCalled);
			dest.writeInt(callingTSIType);
			if (callingTSIType!=0) {
				dest.writeInt(mccCalling);
				dest.writeInt(mncCalling);
				dest.writeInt(issi_gssiCalling);
			}
			dest.writeInt(numCallingEsn);
			if (numCallingEsn!= 0) {
				dest.writeString(callingESN);
			}
			dest.writeInt(ack);
			dest.writeInt(priorityLevel);
			dest.writeInt(AIEncryption);
			dest.writeInt(communicationType);
			if (communicationType!=0) {
				dest.writeInt(getwayMacc);
				dest.writeInt(getwayMnc);
				dest.writeInt(getwayAdd);
			}
			dest.writeInt(dataLength);
			if (dataLength>0) {
				dest.writeString(data);
			}
			
		}

		public static final Parcelable.Creator<DuTftsbDReceiveSDS> CREATOR = new Parcelable.Creator<DuTftsbDReceiveSDS>() {

			@Override
			public DuTftsbDReceiveSDS createFromParcel(Parcel source) {
				
				return new DuTftsbDReceiveSDS(source);
			}

			@Override
			public DuTftsbDReceiveSDS[] newArray(int size) {
				
				return new DuTftsbDReceiveSDS[size];
			}
		};
		
		@Override
		public String toString() {
			// callingESN is printed even when numCallingEsn is 0, unlike the gated groups. Every
			// entry ends with a space, so the result has a trailing space.
			StringBuffer sb = new StringBuffer();
			 sb.append("serialNum:"+serialNum+" ");
			 sb.append("year:"+year+" ");
			 sb.append("month:"+month+" ");
			 sb.append("day:"+day+" ");
			 sb.append("hour:"+hour+" ");
			 sb.append("minute:"+minute+" ");
			 sb.append("second:"+second+" ");
			 sb.append("reserve:"+reserve+" ");
			 sb.append("E2EEncryption:"+E2EEncryption+" ");
			 sb.append("modeType:"+modeType+" ");
			 sb.append("mccCalled:"+mccCalled+" ");
			 sb.append("mncCalled:"+mncCalled+" ");
			 sb.append("issi_gssiCalled:"+issi_gssiCalled+" ");
			 sb.append("callingTSIType:"+callingTSIType+" ");
			 if (callingTSIType!=0) {
				 sb.append("mccCalling:" + mccCalling+" ");
				 sb.append("mncCalling:" + mncCalling+" ");
				 sb.append("issi_gssiCalling:" + issi_gssiCalling+" ");
			}
			 sb.append("numCallingEsn:"+numCallingEsn+" ");
			 sb.append("callingESN:"+callingESN+" ");
			 sb.append("ack:"+ack+" ");
			 sb.append("priorityLevel:"+priorityLevel+" ");
			 sb.append("AIEncryption:"+AIEncryption+" ");
			 sb.append("communicationType:"+communicationType+" ");
			 if (communicationType!=0) {
				  sb.append("getwayMacc:" + getwayMacc+" ");
				  sb.append("getwayMnc:" + getwayMnc+" ");
				  sb.append("getwayAdd:" + getwayAdd+" ");
			}
			sb.append("dataLength:"+dataLength+" ");
			if (dataLength>0) {
				sb.append("data:"+data+" "); 
			}
			return sb.toString();
					
		}
	}
