/*
 * Builds the update announcement as a DialogFragment. create copies the UpdateModel's version
 * name, text and download address into the arguments Bundle, and onCreateDialog reads them back to
 * build an AlertDialog with one button.
 */
package app.rootwords.module.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorvato.rootwords.bean.UpdateModel;

/** Makes the dialog announcing a new version: its name, what it brings, and a way to get it. */
public class UpdateDialogFactory {

    public static DialogFragment create(UpdateModel model) {
        // The data goes into the arguments rather than into fields, so a fragment that the system
        // recreates still has it.
        Bundle args = new Bundle();
        args.putString("versionName", model.versionName);
        args.putString("content", model.content);
        args.putString("url", model.url);
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /** The update dialog; "立即更新" opens the download address. */
    public static class UpdateDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            // Read once here so that the button lambda can capture it.
            final String url = args.getString("url");
            return new AlertDialog.Builder(requireContext())
                    .setTitle("发现新版本 V" + args.getString("versionName"))
                    .setMessage(args.getString("content"))
                    .setPositiveButton("立即更新", (dialog, which) -> {
                        // With no address, the button only closes the dialog.
                        if (url != null) {
                            // ACTION_VIEW hands the address to whatever installed app handles it.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    })
                    .create();
        }
    }
}
