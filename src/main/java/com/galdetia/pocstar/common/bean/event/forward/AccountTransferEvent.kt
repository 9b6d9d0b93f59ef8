/*
 * Declares an empty class with no state; instances carry only their type.
 */
package com.galdetia.pocstar.common.bean.event.forward

class AccountTransferEvent
