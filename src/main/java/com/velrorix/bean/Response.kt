package com.velrorix.bean

/**
 * server返回的response 的值
 */
class Response
