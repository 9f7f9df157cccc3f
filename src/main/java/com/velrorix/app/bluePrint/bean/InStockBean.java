/*
 * Holds a status code and message with a nested ResponseBean, which carries a list of
 * PrintInfoBean entries. PrintInfoBean's getters for CASNumber and MaterielNumber append a
 * separator when the value is present, and getCtx joins one of them with the purity into one line
 * of text. All three classes are Serializable.
 */
package com.velrorix.app.bluePrint.bean;

import java.io.Serializable;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class InStockBean implements Serializable {

	private int code;
	private String message;
	private ResponseBean response;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ResponseBean getResponse() {
		return response;
	}

	public void setResponse(ResponseBean response) {
		this.response = response;
	}

	public static class ResponseBean implements Serializable {
		private String Message;
		private int CompoundId;
		private String CASNumber;
		private String MaterielNumber;
		private int MaterielId;
		/**
		 * Null until setPrintInfo is called; getPrintInfo does not replace it with an empty list.
		 */
		private List<PrintInfoBean> PrintInfo;

		public String getMessage() {
			return Message;
		}

		public void setMessage(String message) {
			Message = message;
		}

		public int getCompoundId() {
			return CompoundId;
		}

		public void setCompoundId(int compoundId) {
			CompoundId = compoundId;
		}

		public String getCASNumber() {
			return CASNumber;
		}

		public void setCASNumber(String CASNumber) {
			this.CASNumber = CASNumber;
		}

		public String getMaterielNumber() {
			return MaterielNumber;
		}

		public void setMaterielNumber(String materielNumber) {
			MaterielNumber = materielNumber;
		}

		public int getMaterielId() {
			return MaterielId;
		}

		public void setMaterielId(int materielId) {
			MaterielId = materielId;
		}

		public List<PrintInfoBean> getPrintInfo() {
			return PrintInfo;
		}

		public void setPrintInfo(List<PrintInfoBean> printInfo) {
			PrintInfo = printInfo;
		}

		public static class PrintInfoBean implements Serializable {

			private String Barcode;
			private String ChinName;
			private String BottleName;
			private String CASNumber;
			private String MaterielNumber;
			private String Purity;

			public String getBarcode() {
				return Barcode;
			}

			public void setBarcode(String barcode) {
				Barcode = barcode;
			}

			public String getChinName() {
				return ChinName;
			}

			public void setChinName(String chinName) {
				ChinName = chinName;
			}

			public String getBottleName() {
				return BottleName;
			}

			public void setBottleName(String bottleName) {
				BottleName = bottleName;
			}

			/**
			 * Returns the stored value followed by ", " when present and "" when
			 * StringUtil.isEmpty reports it empty; the suffix is part of the getter's result, so
			 * anything reading this getter sees the separator too.
			 */
			public String getCASNumber() {
				if (StringUtil.isEmpty(CASNumber)){
					return "";
				}
				return CASNumber + ", ";
			}

			public void setCASNumber(String CASNumber) {
				this.CASNumber = CASNumber;
			}

			/**
			 * Same rule as getCASNumber: "M01" becomes "M01, " and an empty value becomes "".
			 */
			public String getMaterielNumber() {
				if (StringUtil.isEmpty(MaterielNumber)){
					return "";
				}
				return MaterielNumber + ", ";
			}

			public void setMaterielNumber(String materielNumber) {
				MaterielNumber = materielNumber;
			}

			/**
			 * Prefers the CAS number; getCASNumber is empty only when the field is empty, since a
			 * present value gains ", ". CASNumber "64-17-5" with Purity "99%" gives "64-17-5,
			 * 99%"; no CAS number, MaterielNumber "M01" and Purity "99%" gives "M01, 99%"; an
			 * empty Purity leaves the trailing ", ".
			 */
			public String getCtx(){
				if (StringUtil.isEmpty(getCASNumber())){
					return getMaterielNumber() + getPurity();
				}
				return getCASNumber() + getPurity();
			}

			/**
			 * Adds no separator, unlike the two getters above, so Purity ends the text built by
			 * getCtx.
			 */
			public String getPurity() {
				if (StringUtil.isEmpty(Purity)){
					return "";
				}
				return Purity ;
			}

			public void setPurity(String purity) {
				Purity = purity;
			}
		}
	}
}
