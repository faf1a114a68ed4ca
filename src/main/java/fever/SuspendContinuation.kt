package fever
