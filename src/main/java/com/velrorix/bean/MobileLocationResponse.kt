/*
 * Declares no members, so instances hold no state and compare by reference.
 */
package com.velrorix.bean

class MobileLocationResponse  {

}
