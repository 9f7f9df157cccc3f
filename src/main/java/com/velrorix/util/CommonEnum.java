/*
 * Maps each list state to the integer sent to the server. It also carries the expiry warning
 * window that several screens share.
 */
package com.velrorix.util;

/**
 * State codes sent as filters to the list endpoints (Bottles/Page, Requests/Page, Deliveries/Page).
 * getIndex() is the value sent.
 */
public enum CommonEnum {
    /** bottle in the library, not yet out of stock */
    LibraryState(0),
    /** request approved and waiting to be picked */
    CheckOutState(19),
    /** request picked and waiting to leave the warehouse */
    PickingFinishState(201),
    /** delivery not yet signed for */
    DistributionState(0),
    /** delivery signed for */
    AleadyFishState(1),
    /** bottle handed back and waiting to go back on the shelf */
    ReturnShelfState(400),
    /** bottle reported lost or broken; ReportLossActivity asks Bottles/Page for State "500" too */
    ReagentLoss(500);

    /**
     * Days before expiry from which a bottle is flagged; filled from the server's expiration-days
     * setting (CompoundInfoActivity).
     */
    public static long sExpiraDays;

    /**
     * Codes are not unique: LibraryState and DistributionState both send 0, so a value only has
     * meaning together with the endpoint it is sent to.
     */
    private final int index;

    CommonEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
