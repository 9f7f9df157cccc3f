/*
 * Stand-in for the app's back-end server: the records it keeps, read from stubs/server/seed.json.
 * Field names are the ones the app's beans read, so a record serialises as the app expects.
 */
package com.velrorix.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {

    private Data() {
    }

    /** The whole seed file. */
    static final class Seed {
        /** The day the seed's dates were written for (Store moves them to the day it starts). */
        String SeedDay;
        Organization Organization;
        List<AppVersion> AppVersions = new ArrayList<>();
        List<Department> Departments = new ArrayList<>();
        List<Lab> Labs = new ArrayList<>();
        List<Project> Projects = new ArrayList<>();
        List<User> Users = new ArrayList<>();
        List<Warehouse> Warehouses = new ArrayList<>();
        List<Compound> Compounds = new ArrayList<>();
        List<Bottle> Bottles = new ArrayList<>();
        List<Request> Requests = new ArrayList<>();
        List<Pick> Picks = new ArrayList<>();
        List<Purchase> Purchases = new ArrayList<>();
        List<Message> Messages = new ArrayList<>();
        List<Delivery> Deliveries = new ArrayList<>();
        List<Stocktake> Stocktakes = new ArrayList<>();
        List<Favorite> Favorites = new ArrayList<>();
        /** Dictionary items by dictionary code (dictionary/dicItem/{code}); MaterielCategory: the materiel categories. */
        Map<String, List<String>> Dictionaries = new LinkedHashMap<>();
        List<ReturnApplication> ReturnApplications = new ArrayList<>();
        List<Scrap> Scraps = new ArrayList<>();
        /** Organisation of the accounts that register themselves in the app. */
        Organization TrialOrganization;
        /** Text messages the server would have sent (verification codes), oldest first. */
        List<TextMessage> Outbox = new ArrayList<>();
        List<TrialApplication> TrialApplications = new ArrayList<>();
    }

    /**
     * A requester's return of a received bottle. State 0 waits for the keeper's confirmation,
     * 1 confirmed and waiting to go back on the shelf, 2 back in stock.
     */
    static final class ReturnApplication {
        int ID;
        String RequestCode;
        String Barcode;
        int ApplicantId;
        String Applicant;
        String ApplicationTime;
        String Comments;
        int State;
        double ConsumeQuantity;
        String CompleteTime;
    }

    /** A scrapped bottle: who scrapped it, why, how it is handled, and the photo (Base64 JPEG). */
    static final class Scrap {
        int ID;
        String Barcode;
        String RequestCode;
        int ScraperId;
        String Scraper;
        String ScrapReason;
        String ScrapMode;
        String ScrapDate;
        String ScrapPic;
    }

    static final class Organization {
        String OrgCode;
        String OrgName;
        String Logo;
        /** Organisation settings by key (OrganizationConfig/ConfigValue/{key}). */
        Map<String, String> Config = new LinkedHashMap<>();
        /** Display name of each role code. */
        Map<String, String> RoleNames = new LinkedHashMap<>();
    }

    static final class AppVersion {
        int ID;
        String App;
        String AppType;
        String LatestVersionNumber;
        String DownloadLinks;
        String Remark;
        boolean IsForceUpgrade;
    }

    static final class Department {
        int DeptId;
        String DeptName;
    }

    static final class Lab {
        int ID;
        String LabName;
        String LabDescription;
        int DeptId;
    }

    static final class Project {
        int ID;
        String ProjectCode;
        String ProjectName;
        int DeptId;
        /** Approver of the project's requests and purchases. */
        int LeaderId;
        List<Integer> Members = new ArrayList<>();
    }

    static final class PwdInfo {
        boolean IsModify;
        int Reason;
        boolean IsStrongCheck;
        String StrongRule;
    }

    static final class User {
        int ID;
        String Account;
        /** Plain text; the app sends its MD5 hex, or the plain text when UseLocalAccount is set. */
        String Password;
        String RealName;
        String Email;
        String MobilePhone;
        String Photo;
        String RegTime;
        String LastLoginTime;
        int DeptId;
        int LabId;
        int IsDeptHeader;
        int IsOrganAdmin;
        int IsLock;
        String Identity;
        String Lang;
        List<String> Roles = new ArrayList<>();
        boolean HasWebAuth;
        boolean HasBackAuth;
        PwdInfo PwdInfo;
        /** The user's organisation when it is not the seed's Organization. */
        String OrgCode;
    }

    static final class Cell {
        String CellName;
    }

    static final class Shelf {
        String ShelfName;
        List<Cell> Cells = new ArrayList<>();
    }

    static final class Warehouse {
        int ID;
        int CompanyId;
        String Name;
        String Comment;
        /** 1 for an unattended (self-service) warehouse. */
        int HasUnattendedOperation;
        String StorageType;
        /** Users who keep the warehouse. */
        List<Integer> Keepers = new ArrayList<>();
        /** Users who may take reagents from it. */
        List<Integer> Users = new ArrayList<>();
        List<Shelf> Shelves = new ArrayList<>();
    }

    static final class Compound {
        int ID;
        String ChinName;
        String ChemName;
        String CASNumber;
        String MolecularFormula;
        String MolecularWeight;
        String MDLNumber;
        String CategoryCode;
        String MaterielNumber;
        /** Hazard class; bottles of different classes may not share a cell (empty or "0": none). */
        String IncompatibilityCode;
        String Alias;
        /** Hazard flags, 1 when the compound is one. */
        int Dangerous;
        int Toxic;
        int Pretoxic;
        int Explosives;
        int Psychotropic;
        int Narcotic;
        int Radioactive;
        /** Hazard pictograms, comma-separated, as CompoundDetailActivity names them. */
        String Symbol;
        String Density;
        String MeltlingPoint;
        String BoilingPoint;
        String FlashPoint;
        String StorageCondition;
        String MSDS;
        /** The structure as a V2000 mol file, for structure search. */
        String MolFile;
    }

    /** A material the user keeps among the favourites. */
    static final class Favorite {
        int ID;
        int MaterielId;
        int CreateUserId;
        String CreateDate;
    }

    static final class Bottle {
        int ID;
        String Barcode;
        int CompoundId;
        int WarehouseId;
        String Sublocation;
        /**
         * 0 in stock, 300 with the requester who holds it (HolderId), 301 out for delivery to its
         * requester, 400 returned and waiting to go back on the shelf, 500 reported lost or broken
         * (or missing at a stocktake), 900 scrapped (CommonEnum's codes).
         */
        int State;
        int HolderId;
        String BottleType;
        String Purity;
        double InitialQuantity;
        double CurrentQuantity;
        String Unit;
        /** The empty bottle's own weight. */
        double BottleWeight;
        String BottleWeightUnit;
        String ExpiryDate;
        String Supplier;
        String Producer;
        String Origin;
        String LotNumber;
        double UnitPrice;
        int CreateUserId;
        String CreateTime;
        /** Note of the last loss report or restore. */
        String Comments;
    }

    /**
     * One requested bottle. RequestState as CommonConstant.MY_REQUEST_STATE (0 in the cart,
     * 1 submitted, 19 to pick ... 500 received; 600 returned, 700 scrapped); ApproveState 0
     * pending, 1 approved, -1 refused.
     */
    static final class Request {
        int ID;
        String RequestCode;
        int RequesterId;
        int CompoundId;
        String Barcode;
        int WarehouseId;
        String ProjectCode;
        String RequestQuantity;
        String RequestUnit;
        int RequestState;
        int ApproveState;
        int ApproverId;
        String RequestDate;
        String ReceiveDate;
        String Comments;
        /** 1 picked up by the requester, 2 delivered. */
        int DeliveryFlag;
        /** Submitted for sub-packaging at an unattended warehouse. */
        boolean IsSub;
        String ApproveTime;
        String ApproveReason;
        /** The pick list that holds the request, once one does. */
        String PickCode;
    }

    /** A pick list: requests a keeper picks from a warehouse; PickState 0 to pick, 1 picked. */
    static final class Pick {
        int ID;
        String PickCode;
        int PickerId;
        String Picker;
        String PickTime;
        int PickState;
    }

    /**
     * A purchase request. ProcurementScheduleStatus as CommonConstant.ProcurementScheduleStatus
     * (0 not submitted, 10 submitted ... 50 arrived); ApproveState 0 pending, 1 approved, -1 refused.
     */
    static final class Purchase {
        int ID;
        String PurchaseCode;
        int CompoundId;
        int ApplicantId;
        int ProjectsId;
        int Number;
        String Specifications;
        String Purity;
        String InitialQuantity;
        String Unit;
        String PackingUnit;
        String Price;
        String Supplier;
        String Brand;
        String ApplyTime;
        int ApproveState;
        int ProcurementScheduleStatus;
        String Comment;
        /** Set when the purchase names no seeded compound (CompoundId 0). */
        String ChinName;
        String ChemName;
        String CASNumber;
        String CategoryCode;
        String MaterielNumber;
        String ExpectationPeriod;
        int DepartmentId;
        String ApproveTime;
        String ApproveReason;
    }

    /**
     * A delivery of requested bottles to their requesters; ReceiveState 0 on the way, 1 signed
     * for by Receiver.
     */
    static final class Delivery {
        int ID;
        String DeliveryCode;
        int DelivererId;
        String DeliveryDate;
        String DeliveryNote;
        int ReceiveState;
        String Receiver;
        String ReceiveDate;
        List<Integer> RequestIds = new ArrayList<>();
    }

    /** A submitted stocktake of one cell: the bottles counted missing (ProfitLoss 1) or extra (2). */
    static final class Stocktake {
        int ID;
        String Sublocation;
        int CreateUserId;
        String CreateTime;
        List<Map<String, Object>> Details = new ArrayList<>();
    }

    /** A message to one user; MessageStatus 0 unread, 1 read. */
    static final class Message {
        int ID;
        int MessageCode;
        int MessageType;
        int MessageStatus;
        int ReceiverId;
        String MessageTitle;
        String MessageDetail;
        String MessageLink;
        String CreateTime;
    }

    /** A text message carrying a verification code; CheckType 1 to register, 2 to reset a password. */
    static final class TextMessage {
        String Mobile;
        String CheckType;
        String Code;
        String Text;
        String SendTime;
        boolean Used;
    }

    /** A free-trial application of a signed-in user. */
    static final class TrialApplication {
        int ID;
        int AccountId;
        String RealName;
        String MobilePhone;
        String Email;
        String RegTime;
        String ApplyTime;
    }

    /** A logged-in session, found by its token. */
    static final class Session {
        String Token;
        int UserId;
        String SID;
        String LoginTime;
    }
}
