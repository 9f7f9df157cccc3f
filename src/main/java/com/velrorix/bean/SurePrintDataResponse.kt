/*
 * Has no properties, so an instance of it carries no data.
 */
package com.velrorix.bean

class SurePrintDataResponse (
)
