package base;

import androidx.appcompat.app.AppCompatActivity;

/** The androidx base of the dial pad screens. */
public class BaseActivity extends AppCompatActivity {
}
