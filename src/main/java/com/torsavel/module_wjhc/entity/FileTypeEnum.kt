/*
 * Names six content categories, PHONE among them beside the file kinds.
 */
package com.torsavel.module_wjhc.entity

// 定义文件类型枚举
enum class FileTypeEnum {
    PIC,
    VIDEO,
    WORD,
    MUSIC,
    APK,
    PHONE;

    companion object{
         /**
          * Builds a new mutable list of all six in the order PIC, VIDEO, APK, PHONE, WORD, MUSIC,
          * not declaration order.
          */
         fun generateData(): List<FileTypeEnum> {
            val data = mutableListOf<FileTypeEnum>()
            data.add(FileTypeEnum.PIC)
            data.add(FileTypeEnum.VIDEO)
            data.add(FileTypeEnum.APK)
            data.add(FileTypeEnum.PHONE)
            data.add(FileTypeEnum.WORD)
            data.add(FileTypeEnum.MUSIC)


            return data
        }
    }
}
