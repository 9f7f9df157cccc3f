package com.velrorix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;

/**
 * Dialog built with the custom approval layout. Instances are meant to come from Builder.create(),
 * which applies the theme, title, buttons and body.
 */
public class ApprovalDialog extends Dialog {

	public ApprovalDialog(Context context) {
		super(context);
	}

	public ApprovalDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		private String message;
		private View contentView;
		private DialogInterface.OnClickListener
				positiveButtonClickListener,
				negativeButtonClickListener;
		private EditText editText;
		private String evalue;

		public String getEvalue() {
			return evalue;
		}

		public void setEvalue(String evalue) {
			this.evalue = evalue;
		}

		/**
		 * Setters only store values and return this for chaining. Nothing touches a view until
		 * create().
		 */
		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Set the Dialog message from resource
		 */
		public
		Builder setMessage(int message) {
			// The resource must be plain text. getText returns a CharSequence, and this cast holds
			// only when that value is a String.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set a custom content view for the Dialog.
		 * If a message is set, the contentView is not
		 * added to the Dialog...
		 */
		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
										 DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the positive button text and it's listener
		 */
		public Builder setPositiveButton(String positiveButtonText,
										 DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button resource and it's listener
		 */
		public Builder setNegativeButton(int negativeButtonText,
										 DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button text and it's listener
		 */
		public Builder setNegativeButton(String negativeButtonText,
										 DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Reads the text field of the dialog from the last create() into evalue. Before any
		 * create(), editText is null and this throws a NullPointerException.
		 */
		public Builder getEidtText() {
			setEvalue(editText.getText().toString());
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public ApprovalDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final ApprovalDialog dialog = new ApprovalDialog(context,
					R.style.Dialog);
			View layout = inflater
					.inflate(R.layout.dialog_approvel_layout, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the dialog title
			((TextView) layout.findViewById(R.id.dia_apltitle)).setText(title);
			// set the confirm button
			if (positiveButtonText != null) {
				((TextView) layout.findViewById(R.id.dia_aplstsave))
						.setText(positiveButtonText);
				// The listener goes on dia_apltitlesave, while the label text goes on
				// dia_aplstsave. Without a listener, a tap does nothing and the dialog stays open.
				if (positiveButtonClickListener != null) {
					layout.findViewById(R.id.dia_apltitlesave)
							.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// The dialog itself is passed so the listener can dismiss it.
									// BUTTON_POSITIVE lets one listener tell the two buttons
									// apart.
									positiveButtonClickListener.onClick(
											dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.dia_aplstsave).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				((TextView) layout.findViewById(R.id.dia_apltquxiao))
						.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					layout.findViewById(R.id.dia_apltitlequxiao)
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// Nothing here closes the dialog on cancel. The listener has
									// to call dismiss() or cancel() itself.
									negativeButtonClickListener.onClick(
											dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.dia_apltquxiao).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				((EditText) layout.findViewById(R.id.dia_apltitletext))
						.setText(message);
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((RelativeLayout) layout.findViewById(R.id.dia_apltitlereal))
						.removeAllViews();
				((RelativeLayout) layout.findViewById(R.id.dia_apltitlereal))
						.addView(contentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT,
								ViewGroup.LayoutParams.FILL_PARENT));
			}
			// Taken after the body is filled. In message mode the field starts with the message,
			// so getEidtText returns it unless the user edits it. Each create() repoints this to
			// the newest dialog.
			editText = (EditText) layout.findViewById(R.id.dia_apltitletext);
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
