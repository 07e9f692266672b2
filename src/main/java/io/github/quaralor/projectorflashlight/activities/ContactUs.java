/*
 * Shows the contact screen from its view binding and makes its email button open a compose screen
 * addressed to the contact_email string resource.
 */
package io.github.quaralor.projectorflashlight.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.binding.ContactUsBinding;

import io.github.quaralor.projectorflashlight.R;

public final class ContactUs extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContactUsBinding binding = ContactUsBinding.inflate(getLayoutInflater());
        // The binding's root must become the content view, or the button that gets the listener
        // below would not be the one on screen.
        setContentView(binding.getRoot());

        // ACTION_SENDTO with a mailto: address is taken by email apps alone.
        binding.emailButton.setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)))));
    }
}
