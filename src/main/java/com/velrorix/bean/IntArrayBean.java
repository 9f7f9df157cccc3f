package com.velrorix.bean;

/**
 * Request body of DELETE api/Requests (cart items to remove).
 */
public class IntArrayBean {
}
