package com.dream.calljar.listener;

import com.dream.calljar.bean.EmgAlarm;

public interface IEmgAlarmListener {

    void onAddOutgoingEmgAlarm(EmgAlarm emgAlarm);

    void onUpdataOutgoingEmgAlarm(EmgAlarm emgAlarm);

    void onRemoveOutgoingEmgAlarm(EmgAlarm emgAlarm);

    void onAddReceiveEmgAlarm(EmgAlarm emgAlarm);

    void onUpdataExistReceiveEmgAlarm(EmgAlarm emgAlarm);

    void onRemoveReceiveEmgAlarm(EmgAlarm emgAlarm);

}
