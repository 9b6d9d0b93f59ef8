/*
 * Mutable parameter holder for a short data message: a called address (call type, id type, SSI,
 * MCC, MNC, SNA, ESN, sub id), a tlUsed flag, the payload bytes, delivery and storage settings,
 * and a separate forward address group. The short constructor fills the address, payload and sub
 * id and delegates to the full one with every delivery, storage and forward value zeroed. The
 * no-arg constructor leaves all fields at Java defaults for filling through setters. Nothing here
 * validates or copies the values.
 */
package com.dream.api.bean;

public class TftsbTShortData {

	private int callType;
	private int calledIdType;
	private int ssi;
	private int mcc;				// must set when calledIdType = 1
	private int mnc;				// must set when calledIdType = 1
	private int sna;
	private int tlUsed;				//是否使用TL

	/**
	 * Stored by reference like esn and forwardESN; neither the constructors nor setData copy the
	 * array.
	 */
	private byte[] data;
	private String esn;
	private int deliveryReportRequest;
	private int serviceSelection;
	private int storageForwardControl;
	private int validityPeriod;

	private int forwardAddressType;
	private int forwardSNA;
	private int forwardSsi;
	private int forwardMcc;
	private int forwardMnc;
	private String forwardESN;

	/**
	 * Capitalised unlike the other fields, but read and written through getSubId and setSubId.
	 */
	private int SubID;

	/**
	 * Leaves every int at 0 and data, esn and forwardESN at null, so each value the message needs
	 * must be set afterwards.
	 */
	public TftsbTShortData() {
	}

	/**
	 * Argument order differs from the full constructor: here subId sits before tlUsed and esn
	 * before data, while the full constructor takes tlUsed, data, esn and puts subId last.
	 */
	public TftsbTShortData(int callType, int calledIdType, int ssi, int mcc, int mnc, int sna, int subId, int tlUsed, String esn, byte[] data) {
		// Passes 0 for the nine ints from deliveryReportRequest through forwardMnc and null for
		// forwardESN, so a message built this way carries no delivery, storage or forward
		// settings.
		this(callType, calledIdType, ssi, mcc, mnc, sna, tlUsed, data, esn, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, subId);
	}

	/**
	 * Stores each argument exactly as given; with most parameters of type int, positional mix-ups
	 * compile silently.
	 */
	public TftsbTShortData(int callType, int calledIdType, int ssi, int mcc, int mnc, int sna, int tlUsed, byte[] data,
			String esn, int deliveryReportRequest, int serviceSelection, int storageForwardControl, int validityPeriod,
			int forwardAddressType, int forwardSNA, int forwardSsi, int forwardMcc, int forwardMnc, String forwardESN, int subId) {
		super();
		this.callType = callType;
		this.calledIdType = calledIdType;
		this.ssi = ssi;
		this.mcc = mcc;
		this.mnc = mnc;
		this.sna = sna;
		this.tlUsed = tlUsed;
		this.data = data;
		this.esn = esn;
		this.deliveryReportRequest = deliveryReportRequest;
		this.serviceSelection = serviceSelection;
		this.storageForwardControl = storageForwardControl;
		this.validityPeriod = validityPeriod;
		this.forwardAddressType = forwardAddressType;
		this.forwardSNA = forwardSNA;
		this.forwardSsi = forwardSsi;
		this.forwardMcc = forwardMcc;
		this.forwardMnc = forwardMnc;
		this.forwardESN = forwardESN;
		// No this prefix is needed because the parameter is named subId, not SubID.
		SubID = subId;
	}

	public int getCallType() {
		return callType;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public int getCalledIdType() {
		return calledIdType;
	}

	public void setCalledIdType(int calledIdType) {
		this.calledIdType = calledIdType;
	}

	public int getSsi() {
		return ssi;
	}

	public void setSsi(int ssi) {
		this.ssi = ssi;
	}

	public int getMcc() {
		return mcc;
	}

	public void setMcc(int mcc) {
		this.mcc = mcc;
	}

	public int getMnc() {
		return mnc;
	}

	public void setMnc(int mnc) {
		this.mnc = mnc;
	}

	public int getSna() {
		return sna;
	}

	public void setSna(int sna) {
		this.sna = sna;
	}

	public int getTlUsed() {
		return tlUsed;
	}

	public void setTlUsed(int tlUsed) {
		this.tlUsed = tlUsed;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public int getDeliveryReportRequest() {
		return deliveryReportRequest;
	}

	public void setDeliveryReportRequest(int deliveryReportRequest) {
		this.deliveryReportRequest = deliveryReportRequest;
	}

	public int getServiceSelection() {
		return serviceSelection;
	}

	public void setServiceSelection(int serviceSelection) {
		this.serviceSelection = serviceSelection;
	}

	public int getStorageForwardControl() {
		return storageForwardControl;
	}

	public void setStorageForwardControl(int storageForwardControl) {
		this.storageForwardControl = storageForwardControl;
	}

	public int getForwardAddressType() {
		return forwardAddressType;
	}

	public void setForwardAddressType(int forwardAddressType) {
		this.forwardAddressType = forwardAddressType;
	}

	public int getValidityPeriod() {
		return validityPeriod;
	}

	public void setValidityPeriod(int validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	public int getForwardSNA() {
		return forwardSNA;
	}

	public void setForwardSNA(int forwardSNA) {
		this.forwardSNA = forwardSNA;
	}

	public int getForwardSsi() {
		return forwardSsi;
	}

	public void setForwardSsi(int forwardSsi) {
		this.forwardSsi = forwardSsi;
	}

	public int getForwardMcc() {
		return forwardMcc;
	}

	public void setForwardMcc(int forwardMcc) {
		this.forwardMcc = forwardMcc;
	}

	public int getForwardMnc() {
		return forwardMnc;
	}

	public void setForwardMnc(int forwardMnc) {
		this.forwardMnc = forwardMnc;
	}

	public String getForwardESN() {
		return forwardESN;
	}

	public void setForwardESN(String forwardESN) {
		this.forwardESN = forwardESN;
	}

	/**
	 * Accessor names use SubId while the field is SubID.
	 */
	public int getSubId() {
		return SubID;
	}

	public void setSubId(int subId) {
		this.SubID = subId;
	}

	@Override
	public String toString() {
		// Builds a single line of the form TftsbTShortData [callType=0, calledIdType=1, ...],
		// reading the fields directly rather than through the getters.
		return "TftsbTShortData [callType=" + callType + ", calledIdType=" + calledIdType + ", ssi=" + ssi + ", sna="
				+ sna + ", tlUsed=" + tlUsed + ", data=" + data + ", esn=" + esn + ", deliveryReportRequest="
				+ deliveryReportRequest + ", serviceSelection=" + serviceSelection + ", storageForwardControl="
				+ storageForwardControl + ", validityPeriod=" + validityPeriod + ", forwardAddressType="
				+ forwardAddressType + ", forwardSNA=" + forwardSNA + ", forwardSsi=" + forwardSsi + ", forwardMcc="
				+ forwardMcc + ", forwardMnc=" + forwardMnc + ", forwardESN=" + forwardESN + "]";
	}
}
