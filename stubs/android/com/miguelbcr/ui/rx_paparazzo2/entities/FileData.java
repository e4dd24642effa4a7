// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.FileData of RxPaparazzo 2 (miguelbcr), which
// no reachable registry serves: the file of a taken or picked photo.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

public class FileData {
    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
