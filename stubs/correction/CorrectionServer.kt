// Stand-in for the OCR and grading server: it takes the photo in and answers "nothing recognised".
package correction

import android.content.Context
import android.net.Uri
import com.daldebex.bangyal.data.model.CorrectResult
import java.io.FileNotFoundException

object CorrectionServer {
    /**
     * Reads the photo as an upload would (throws when it cannot be read) and returns the checked
     * questions for the mode (0 homework correction, 1 exam restore): always null here, as
     * nothing is recognised without the server.
     */
    fun correct(context: Context, photo: Uri, type: Int): List<CorrectResult>? {
        context.contentResolver.openInputStream(photo)?.use { it.readBytes() }
            ?: throw FileNotFoundException(photo.toString())
        return null
    }
}
