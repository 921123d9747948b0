#!/bin/bash
# Stand-in for the robot's /root/usbplug.sh, which formats the USB stick with a file system. This
# machine has no stick device to format: the stand-in accepts the file systems the robot can make and
# refuses any other, as the real script fails on them.
if [ "$1" != "format" ]; then
    echo "usage: usbplug.sh format <file system>" >&2
    exit 2
fi
case "$2" in
    vfat|fat32|exfat|ext2|ext3|ext4|ntfs)
        echo "usbplug.sh: USB drive formatted as $2"
        ;;
    *)
        echo "usbplug.sh: cannot format as '$2'" >&2
        exit 1
        ;;
esac
